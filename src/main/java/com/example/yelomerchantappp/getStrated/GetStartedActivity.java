/*
 * Shows a get-started header with a back icon and hosts a HomeFragment, launched with the
 * SHOW_GET_STARTED_VIEW flag set to true. init wires the header and back icon before onCreate
 * opens the fragment, and tapping back calls onBackPressed.
 */
package com.example.yelomerchantappp.getStrated;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.home.fragment.HomeFragment;

public class GetStartedActivity extends BaseActivity {

    private FrameLayout fragmentContainer;
    private ImageView ivBack;
    private TextView tvHeader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);

        fragmentContainer = findViewById(R.id.llFragmentContainer);
        init();
        if (savedInstanceState == null) {
            openHomeFragment();
        }
    }

    private void init() {
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);
        ivBack.setVisibility(View.VISIBLE);

        setString();
        setClickListener();
    }

    private void setClickListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // super.onClick is not called, so only the back icon is handled here.
        if (view.getId() == R.id.ivBack){
            onBackPressed();
        }
    }

    private void setString() {
        tvHeader.setText(getStrings(R.string.text_get_started));
    }

    private void openHomeFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        HomeFragment homeFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        // The fragment gets this flag in its arguments, which stay with the fragment when it is
        // recreated.
        bundle.putBoolean("SHOW_GET_STARTED_VIEW",true);
        homeFragment.setArguments(bundle);
        // The fragment is added only on a fresh onCreate, so a recreated activity keeps the
        // restored one.
        fragmentTransaction.add(R.id.llFragmentContainer,homeFragment,"homeFragment");
        // commit schedules the transaction, so the fragment, tagged "homeFragment", attaches
        // asynchronously rather than at this line.
        fragmentTransaction.commit();
    }
}
