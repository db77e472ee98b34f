/*
 * Full-screen image viewer opened by BaseActivity.viewImages. It reads the URL list and start
 * position from its intent and pages through them with ViewImagesPagerAdapter. A dots indicator
 * appears only when there is more than one image. onCreate must bind the views, then read the
 * extras, then build the adapter, because setAdapter needs both the pager and the list. The cross
 * icon closes the screen through onBackPressed.
 */
package com.example.yelomerchantappp.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.adapter.ViewImagesPagerAdapter;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

public class ViewImagesActivity extends BaseActivity {
    public static final String EXTRA_IMAGE_LIST = "EXTRA_IMAGE_LIST";
    public static final String EXTRA_CURRENT_POS = "EXTRA_CURRENT_POS";
    private ArrayList<String> imagesList;
    private int currentPosition;
    private ViewImagesPagerAdapter adapter;
    private ImageView ivCross;
    private ViewPager pagerImages;
    private TextView tvHeader;
    private TextView tvImageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_images);
        init();
        getParameters();
        setAdapter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void getParameters() {
        imagesList = getImageList();
        currentPosition = getCurrentPosition();
    }

    private int getCurrentPosition() {
        // With no position passed, the viewer starts on the first page.
        return getIntent().getIntExtra(EXTRA_CURRENT_POS, 0);
    }

    private ArrayList<String> getImageList() {
        // Starts from an empty list, so with no extra the adapter reports zero pages rather than
        // failing on size().
        ArrayList<String> list = new ArrayList<>();
        if (getIntent().hasExtra(EXTRA_IMAGE_LIST)) {
            list = getIntent().getStringArrayListExtra(EXTRA_IMAGE_LIST);
        }
        return list;
    }

    private void init() {
        ivCross = findViewById(R.id.ivCross);
        tvHeader = findViewById(R.id.tvHeader);
        setActionBar();
        pagerImages = findViewById(R.id.pagerImages);

    }

    private void setActionBar() {
        ivCross.setVisibility(View.VISIBLE);
        setClickListener();
    }

    private void setAdapter() {
        adapter = new ViewImagesPagerAdapter(getSupportFragmentManager(), imagesList);
        pagerImages.setAdapter(adapter);
        // Keeps every page alive instead of only the neighbours: with 5 images the limit is 5, so
        // swiping never rebuilds a page. An empty list gives 0, which ViewPager raises to 1.
        pagerImages.setOffscreenPageLimit(imagesList.size());
        getImageCount();
        // Set after the adapter (and after getImageCount, which may set it again and so go back
        // to the first page) so that the requested page exists.
        pagerImages.setCurrentItem(currentPosition);
    }

    private void getImageCount() {
        DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);
        dotsIndicator.setViewPager(pagerImages);
        // With one image or none the dots are hidden; with two or more the adapter and indicator
        // are bound again.
        if(imagesList != null && imagesList.size()>1) {
            pagerImages.setAdapter(adapter);
            dotsIndicator.setViewPager(pagerImages);
        } else {
            dotsIndicator.setVisibility(View.GONE);
        }
    }

    private void setClickListener() {
        // The activity itself listens, so the click arrives in onClick below.
        ivCross.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivCross) {
            onBackPressed();
        }
    }
}
