/*
 * Reads a serialized bid list from the launching Intent and shows it in a vertical RecyclerView.
 * When there is no list it shows only the no-result text. The back arrow closes the screen.
 */
package com.example.yelomerchantappp.viewAllBids;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.home.model.myProjectsData.BidDetail;
import com.example.yelomerchantappp.viewAllBids.adapter.ViewAllBidsAdapter;

import java.util.List;

/**
 * Lists a project's bids, EXTRA_BID_DETAILS_LIST as ProjectDetailsActivity passes it; a missing or
 * empty list shows the no-result text.
 */
public class ViewAllBidsActivity extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_bids_list);
        ImageView ivBack = findViewById(R.id.ivBack);
        TextView tvHeader = findViewById(R.id.tvHeader);
        TextView tvNoBids = findViewById(R.id.tvNoBids);
        RecyclerView rvBids = findViewById(R.id.rvBids);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        // The header word comes from the app's terminology, not a string resource.
        tvHeader.setText(TextUtil.getTerminology().getBIDS());
        tvNoBids.setText(getStrings(R.string.no_result_found));

        // The cast is unchecked: a list with another element type passes here and fails only when
        // the adapter reads an element.
        List<BidDetail> bidDetails = (List<BidDetail>) getIntent().getSerializableExtra("EXTRA_BID_DETAILS_LIST");
        if (bidDetails == null || bidDetails.isEmpty()) {
            tvNoBids.setVisibility(View.VISIBLE);
            // Returning early leaves the RecyclerView with no layout manager or adapter, so it
            // draws nothing.
            return;
        }
        rvBids.setLayoutManager(new LinearLayoutManager(this));
        rvBids.setAdapter(new ViewAllBidsAdapter(bidDetails));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
}
