/*
 * Shows billing plans in a RecyclerView, one card per Datum, and reports which plan's button was
 * tapped. onCreateViewHolder inflates item_billing_plans and wraps it in MyBillingPlanViewHolder,
 * which looks up the card's views once. onBindViewHolder fills that holder from the list entry at
 * its adapter position: prices, plan name, four feature lines picked by position, the setup-cost
 * row, and a button styled as "current" or "choose". The current plan is found by comparing each
 * Datum's plan id with the plan id in CommonData's login response. Taps go to the
 * BillingPlanButtonClickListener given at construction.
 */
package com.example.yelomerchantappp.billingPlan.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.billingPlan.callBack.BillingPlanButtonClickListener;
import com.example.yelomerchantappp.billingPlan.model.Datum;
import com.example.yelomerchantappp.database.CommonData;

import java.util.ArrayList;

public class BillingPlanAdapter extends RecyclerView.Adapter
{
    /**
     * Stored by reference, so later changes to the caller's list show up on the next bind. It may
     * be null, which getItemCount treats as empty.
     */
    private ArrayList<Datum> billinPlanList;
    /**
     * May be null, in which case button taps do nothing.
     */
    private BillingPlanButtonClickListener listener;
    private boolean isCurrentPlan = false;

    public BillingPlanAdapter(ArrayList<Datum> billinPlanList, BillingPlanButtonClickListener listener) 
    {
        this.billinPlanList = billinPlanList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) 
    {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View v = layoutInflater.inflate(R.layout.item_billing_plans, parent, false);
        return new BillingPlanAdapter.MyBillingPlanViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) 
    {

        // The adapter position, not the position argument, is used both to index the list and to
        // choose the feature text block further down.
        int adapterPos = holder.getAdapterPosition();
        Datum data = billinPlanList.get(adapterPos);
        MyBillingPlanViewHolder myViewHolder = (MyBillingPlanViewHolder) holder;
        // The strike-through flag is ORed into the existing flags, so other paint flags are kept
        // and repeating it on a recycled view changes nothing.
        myViewHolder.tvCancelledAmount.setPaintFlags(myViewHolder.tvCancelledAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Exact double comparison. With amount 499.0 and display amount 499.0 the struck-out price
        // is hidden; with 499.0 and 999.0 it shows 999 with a line through it.
        if (data.getAmount() == data.getDisplayAmount()) 
        {
            myViewHolder.tvCancelledAmount.setVisibility(View.GONE);
        } else 
        {
            myViewHolder.tvCancelledAmount.setVisibility(View.VISIBLE);
        }
        
        // The currency symbol is joined to the formatted number with no space. The setup-cost text
        // below adds one.
        myViewHolder.tvAmount.setText(data.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(data.getAmount())));
        myViewHolder.tvCancelledAmount.setText(data.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(data.getDisplayAmount())));
        // String.valueOf turns a null name into the text "null".
        myViewHolder.tvTodaysDeal.setText(String.valueOf(data.getName()));

        // The feature lines depend only on the card's position (0 to 3), not on the plan's own
        // data. At position 4 or later no branch runs, so those four TextViews keep the layout's
        // text or whatever a recycled view last showed.
        if (adapterPos == 0) 
        {

            myViewHolder.tvCancelledAmount.setPaintFlags(myViewHolder.tvCancelledAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            myViewHolder.tvAmount.setText(data.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(data.getAmount())));
            myViewHolder.tvCancelledAmount.setText(data.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(data.getDisplayAmount())));
            myViewHolder.tvTodaysDeal.setText(String.valueOf(data.getName()));

            myViewHolder.tvFreePlan.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_ordering_website));
            myViewHolder.tvUseYourDomain.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_admin_merchant_panel));
            myViewHolder.tvOnlinePayment.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_unlimited_orders));
            myViewHolder.tvWalletAndGifts.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_24_support));


        }else if (adapterPos == 1)
        {
            myViewHolder.tvFreePlan.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_everything_free_plan));
            myViewHolder.tvUseYourDomain.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_use_your_own_domain));
            myViewHolder.tvOnlinePayment.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_online_payments));
            myViewHolder.tvWalletAndGifts.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_wallet_gift_cards));
        } else if (adapterPos == 2) 
        {

            myViewHolder.tvFreePlan.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_everything_growth_plan));
            myViewHolder.tvUseYourDomain.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_branded_customer_apps));
            myViewHolder.tvOnlinePayment.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_multi_lingual));
            myViewHolder.tvWalletAndGifts.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_merchant_earning_settlement));

        } else if (adapterPos == 3) 
        {

            myViewHolder.tvFreePlan.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_everything_premium_plan));
            myViewHolder.tvUseYourDomain.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_branded_merchant_apps));
            myViewHolder.tvOnlinePayment.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_exclusive_plan));
            myViewHolder.tvWalletAndGifts.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_best_buy));
        }


        // Marks the card whose plan id matches the logged-in merchant's plan id. Both branches set
        // the text, background and text color, so a recycled view never keeps the other branch's
        // look.
        if (CommonData.getLoginResponseData().getPlanId() == data.getPlanId()) {

            myViewHolder.btnPay.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_current_plan));

            myViewHolder.btnPay.setBackgroundColor(myViewHolder.tvUseYourDomain.getContext().getResources().getColor(R.color.colorAccent));
            // setBackground replaces the color set on the line above, so the oval drawable is the
            // visible background.
            myViewHolder.btnPay.setBackground(ContextCompat.getDrawable(myViewHolder.tvUseYourDomain.getContext(), R.drawable.button_oval_shape));
            // White text on the current-plan button; the other branch uses the accent color
            // instead.
            myViewHolder.btnPay.setTextColor(myViewHolder.tvUseYourDomain.getContext().getResources().getColor(R.color.white));

            myViewHolder.llBillingPlan.setBackground(ContextCompat.getDrawable(myViewHolder.tvUseYourDomain.getContext(), R.drawable.ic_path));
        } else 
        {

            // Resets every property the current-plan branch changes, so a view reused from the
            // current plan's card returns to the normal style.
            myViewHolder.btnPay.setBackgroundColor(myViewHolder.tvUseYourDomain.getContext().getResources().getColor(R.color.colorAccent));
            myViewHolder.btnPay.setBackground(ContextCompat.getDrawable(myViewHolder.tvUseYourDomain.getContext(), R.drawable.button_shape));
            myViewHolder.btnPay.setTextColor(myViewHolder.tvUseYourDomain.getContext().getResources().getColor(R.color.colorAccent));
            myViewHolder.llBillingPlan.setBackground(ContextCompat.getDrawable(myViewHolder.tvUseYourDomain.getContext(), R.drawable.ic_path));
            myViewHolder.btnPay.setText(TextUtil.getString(myViewHolder.tvUseYourDomain.getContext(), R.string.text_choose_plan));
        }

        // setup_cost is an int. Zero hides the one-time-cost row. A value of 500 shows the row
        // with the symbol, a space, and TextUtil's formatting of "500".
        if (data.getSetup_cost() == 0) 
        {
            myViewHolder.llOneTimeCost.setVisibility(View.GONE);
        }else 
        {
            myViewHolder.llOneTimeCost.setVisibility(View.VISIBLE);
            myViewHolder.tvOneTimeCost.setText(data.getCurrencySymbol() + " " + TextUtil.getDoubleValue(String.valueOf(data.getSetup_cost())));
        }

        // A new listener is set on every bind. It captures this bind's data, so a tap reports the
        // plan now shown on the card.
        myViewHolder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) 
            {
                // Skips the callback when the adapter was built with a null listener.
                if (listener!=null)
                {
                    listener.onBillingPLanButtonCliked(data);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return billinPlanList != null ? billinPlanList.size() : 0;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MyBillingPlanViewHolder extends RecyclerView.ViewHolder 
    {
        private TextView tvTodaysDeal;
        private TextView tvAmount;
        private TextView tvCancelledAmount;
        private TextView tviOSAndroid;
        private TextView tvFreePlan;
        private TextView tvOnlinePayment;
        private TextView tvUseYourDomain;
        private TextView tvWalletAndGifts;
        private TextView tvOneTimeCost;
        private Button btnPay;
        private LinearLayout llBillingPlan;
        private LinearLayout llOneTimeCost;

        /**
         * Each view is looked up once when the holder is created, and binding reuses the
         * references. llBillingPlan is bound to the view with id llBillingDetails.
         */
        public MyBillingPlanViewHolder(@NonNull View itemView)
        {
            super(itemView);
            tvTodaysDeal = itemView.findViewById(R.id.tvTodaysDeal);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvCancelledAmount = itemView.findViewById(R.id.tvCancelledAmount);
            tviOSAndroid = itemView.findViewById(R.id.tviOSAndroid);
            tvFreePlan = itemView.findViewById(R.id.tvFreePlan);
            tvOnlinePayment = itemView.findViewById(R.id.tvOnlinePayment);
            tvCancelledAmount = itemView.findViewById(R.id.tvCancelledAmount);
            tvUseYourDomain = itemView.findViewById(R.id.tvUseYourDomain);
            tvWalletAndGifts = itemView.findViewById(R.id.tvWalletAndGifts);
            tvOneTimeCost = itemView.findViewById(R.id.tvOneTimeCost);
            btnPay = itemView.findViewById(R.id.btnPay);
            llBillingPlan = itemView.findViewById(R.id.llBillingDetails);
            llOneTimeCost = itemView.findViewById(R.id.llOneTimeCost);
        }
    }
}
