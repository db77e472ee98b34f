/*
 * Base for fragments that can show a trial-upgrade banner. After the view is created it checks the
 * logged-in account in CommonData. For a matching plan and user type it inflates the trial layout
 * into the subclass view's llTrialContainer, and tapping it opens BillingPlanActivity. onAttach
 * stores the host in mActivity, which getStrings needs, so string lookups only work after
 * attachment.
 */
package com.example.yelomerchantappp.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.database.CommonData;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach and used as the context for string lookups.
     */
    public Activity mActivity;
    private LinearLayout llTrialContainer;
    private LinearLayout trialContainer;
    private TextView tvUpgradeMessage;


    public BaseFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If a subclass layout lacks this id, the lookup gives null and addView fails inside the
        // catch, so no banner is shown.
        llTrialContainer = view.findViewById(R.id.llTrialContainer);


        // Plans 1 and 8 for user type 2 get the trial upgrade banner
        if ((CommonData.getLoginResponseData().getPlanId() == 1
                || CommonData.getLoginResponseData().getPlanId() == 8)
                && CommonData.getLoginResponseData().getUserType() == 2) {
            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View childView = mInflater.inflate(R.layout.layout_trial_container, null);
            try {
                llTrialContainer.addView(childView);
                llTrialContainer.setVisibility(View.VISIBLE);
                init(childView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void init(View view) {
        trialContainer = view.findViewById(R.id.trialContainer);
        tvUpgradeMessage = view.findViewById(R.id.tvUpgradeMessage);
        // Goes through getStrings, which depends on mActivity having been set in onAttach.
        tvUpgradeMessage.setText(getStrings(R.string.message_trial_plan));
        setClickListener();
    }

    private void setClickListener() {
            trialContainer.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        if (context != null) {
            // The host is cast to Activity, so a context that is not an Activity throws
            // ClassCastException.
            mActivity = (Activity) context;
        }
        super.onAttach(context);
    }

    public String getStrings(int resId) {
        return getString(mActivity, resId);
    }

    private String getString(Activity activity, int resId) {
        return TextUtil.getString(activity, resId);
    }

    @Override
    public void onClick(View v) {
        // Only the banner is handled here, so subclasses that override onClick must call super to
        // keep it working.
        if (v.getId() == R.id.trialContainer) {
                startActivity(new Intent(getContext(), BillingPlanActivity.class));
        }
    }


}
