/*
 * Static fragment that inflates its layout and sets one text. It reads no arguments and registers
 * no listeners.
 */
package com.example.yelomerchantappp.home.noDataFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.fragment.BaseFragment;

public class SwipeToTipsFragment extends BaseFragment {

    private TextView tvSwipeToView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipe_to_tips, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        tvSwipeToView = view.findViewById(R.id.tvSwipeToView);
        setStrings();
    }

    private void setStrings() {
        // The text goes through BaseFragment's getStrings, the same helper the sibling fragments
        // use for their labels.
        tvSwipeToView.setText(getStrings(R.string.text_swipe_to_view));
    }
}
