/*
 * Shows one freelancer order's details and lets the merchant send the customer a payment link.
 * onCreateView reads the job id from the arguments, enqueues an order-details request and binds
 * the views; when the response arrives, setData fills labels, amounts, path and tax lists and then
 * sets which buttons show. The payment button opens InitiatePaymentDialog, whose submit callback
 * comes back here as onSubmitButtonClicked and posts the link request for the same job id. After
 * that request succeeds, the host activity is told to refresh its payment history through
 * UpdatePaymentHistory.
 */
package com.example.yelomerchantappp.orderDetails.freelancerFragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.HippoUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.PaymentConstants;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.orderDetails.adapter.TaxesAdapter;
import com.example.yelomerchantappp.orderDetails.callBacks.OnSubmitPaymentClickListener;
import com.example.yelomerchantappp.orderDetails.dialog.InitiatePaymentDialog;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.UserTax;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as its own click handler for the payment and chat buttons, and as the submit callback of
 * the payment dialog.
 */
public class FreelancerSummaryFragment extends BaseFragment implements View.OnClickListener, OnSubmitPaymentClickListener {
    private TextView tvRatingLabel, tvRatingValue, tvCustomerReviewLabel, tvCustomerReviewValue, tvSubtotalLabel, tvSubtotalValue, tvTotalAmountLabel,tvTotalAmountValue, tvPaymentLabel,
            tvPaymentValue, tvInitialValue, tvInitialLabel, tvPath, tvAdditionalAmountLabel, tvAdditionalAmountValue, tvHeader, tvProjectIdLabel, tvProjectIdValue, tvCustomerLabel,
            tvCustomerValue, tvCustomerEmailLabel, tvCustomerEmailValue, tvCustomerPhoneLabel, tvCustomerPhoneValue, tvOrderTimeLabel, tvOrderTimeValue;
    private CardView cardCustomerDetails, cardAmount, cardPayment;
    private Button tvInitiatePayment;
    private RecyclerView recyclerTaxes;
    private TaxesAdapter taxesAdapter;
    private ImageView ivBack;
    /**
     * Stays 0 when the arguments hold no order id, and is then sent as job_id 0 in both requests.
     */
    private int orderId;
    private RecyclerView recycler_categoryTaxes;
    /**
     * Kept in a field so onSubmitButtonClicked can dismiss the dialog that onClick opened.
     */
    private Dialog dialog;
    /**
     * Null until the details response arrives; setData and the chat button read it.
     */
    private Order order;
    private LinearLayout lay_additionalCharge, llPath, llInitialAmount;
    private FloatingActionButton btnChatWithCustomer;
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    private UpdatePaymentHistory listener;

    /**
     * The cast requires the host activity to implement UpdatePaymentHistory, or attaching throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (UpdatePaymentHistory) context;
    }

    /**
     * Lets the host activity reload its payment history after a payment link has been sent.
     */
    public interface UpdatePaymentHistory {
        void updateHistory();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_freelancer_order_summary, container, false);
        // The id must be read before the request is built, since the request sends it as job_id;
        // the request is only enqueued, so init still binds the views before the response reaches
        // setData.
        getOrderId();
        apiHitToGetOrderDetails();
        init(view);
        return view;
    }

    /**
     * Binds every view, wires the two click listeners and gives both tax lists a vertical layout
     * manager; setData later writes into these views.
     */
    private void init(View view) {
        tvInitialValue = view.findViewById(R.id.tvInitialValue);
        tvInitialLabel = view.findViewById(R.id.tvInitialLabel);
        tvPath = view.findViewById(R.id.tvPath);
        llPath = view.findViewById(R.id.llPath);
        llInitialAmount = view.findViewById(R.id.llInitialAmount);
        btnChatWithCustomer = view.findViewById(R.id.btnChatWithCustomer);
        tvHeader = view.findViewById(R.id.tvHeader);
        tvInitiatePayment = view.findViewById(R.id.tvInitiatePayment);
        tvInitiatePayment = view.findViewById(R.id.tvInitiatePayment);
        tvHeader = view.findViewById(R.id.tvHeader);

        tvProjectIdLabel = view.findViewById(R.id.tvProjectIdLabel);
        tvProjectIdValue = view.findViewById(R.id.tvProjectIdValue);
        tvCustomerLabel = view.findViewById(R.id.tvCustomerLabel);
        tvCustomerValue = view.findViewById(R.id.tvCustomerValue);
        tvCustomerEmailLabel = view.findViewById(R.id.tvCustomerEmailLabel);
        tvCustomerEmailValue = view.findViewById(R.id.tvCustomerEmailValue);
        tvCustomerPhoneLabel = view.findViewById(R.id.tvCustomerPhoneLabel);
        tvCustomerPhoneValue = view.findViewById(R.id.tvCustomerPhoneValue);
        tvOrderTimeLabel = view.findViewById(R.id.tvOrderTimeLabel);
        tvOrderTimeValue = view.findViewById(R.id.tvOrderTimeValue);


        tvRatingLabel = view.findViewById(R.id.tvRatingLabel);
        tvRatingValue = view.findViewById(R.id.tvRatingValue);
        tvCustomerReviewLabel = view.findViewById(R.id.tvCustomerReviewLabel);
        tvCustomerReviewValue = view.findViewById(R.id.tvCustomerReviewValue);
        tvSubtotalLabel = view.findViewById(R.id.tvSubtotalLabel);
        tvSubtotalValue = view.findViewById(R.id.tvSubtotalValue);
        tvTotalAmountLabel = view.findViewById(R.id.tvTotalAmountLabel);
        tvTotalAmountValue = view.findViewById(R.id.tvTotalAmountValue);
        tvPaymentLabel = view.findViewById(R.id.tvPaymentLabel);
        tvPaymentValue = view.findViewById(R.id.tvPaymentValue);

        tvAdditionalAmountLabel = view.findViewById(R.id.tvAdditionalAmountLabel);
        tvAdditionalAmountValue = view.findViewById(R.id.tvAdditionalAmountValue);
        lay_additionalCharge = view.findViewById(R.id.lay_additionalCharge);

        cardCustomerDetails = view.findViewById(R.id.cardCustomerDetails);
        cardAmount = view.findViewById(R.id.cardAmount);
        cardPayment = view.findViewById(R.id.cardPayment);
        setClickListener();



        //taxes
        recyclerTaxes = view.findViewById(R.id.recyclerTaxes);
        recyclerTaxes.setLayoutManager(new LinearLayoutManager(getContext()));

        recycler_categoryTaxes = view.findViewById(R.id.recycler_categoryTaxes);
        recycler_categoryTaxes.setLayoutManager(new LinearLayoutManager(getContext()));

        // Sets the first visibility of the payment button from the logged-in user type;
        // setVisibility replaces this once the order has loaded.
        if(2== CommonData.getLoginResponseData().getUserType()){
            tvInitiatePayment.setVisibility(View.GONE);
        }else{
            tvInitiatePayment.setVisibility(View.VISIBLE);
        }



    }

    /**
     * After data loads, the payment button's visibility depends only on job status 12 or 10,
     * whatever the user type, and the three detail cards are revealed.
     */
    private void setVisibility()
    {
        if(order.getJobStatus()==12 || order.getJobStatus()==10)
        {
            tvInitiatePayment.setVisibility(View.VISIBLE);
        }
        else
        {
            tvInitiatePayment.setVisibility(View.GONE);
        }
        cardCustomerDetails.setVisibility(View.VISIBLE);
        cardAmount.setVisibility(View.VISIBLE);
        cardPayment.setVisibility(View.VISIBLE);

    }

    /**
     * getArguments must be non-null here, because the bundle is used without a check.
     */
    private void getOrderId() {
        Bundle bundle = getArguments();
        if (bundle.containsKey(EXTRA_ORDER_ID))
            orderId = bundle.getInt(EXTRA_ORDER_ID);
    }

    /**
     * Fills every label and value from the loaded order, so it must run only after the response
     * has set the order field.
     */
    @SuppressLint("RestrictedApi")
    private void setData() {
        // A zero initial amount hides its whole row rather than showing a zero value.
        if (order.getInitialAmount() != 0) {
            llInitialAmount.setVisibility(View.VISIBLE);
            tvInitialLabel.setText(getStrings(R.string.label_initial_amount));
            tvInitialValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(order.getInitialAmount())));
        } else llInitialAmount.setVisibility(View.GONE);

        // Joins the path entry names with arrows; if the path is null or empty, llPath is left as
        // the layout set it.
        if (order.getPath() != null && order.getPath().size() > 0) {
            char arrow = (char) 8594;
            String forwardArrow = Character.toString(arrow);
            llPath.setVisibility(View.VISIBLE);
            StringBuilder data = new StringBuilder();
            for (int i = 0; i < order.getPath().size(); i++) {
                data.append(order.getPath().get(i).getName()).append(" " + forwardArrow + " ");
            }
            // For names A and B the loop builds "A → B → ", and removing only the last arrow
            // character gives "A → B" followed by two spaces.
            if (data.length() > 0) {
                int ind = data.lastIndexOf(forwardArrow);
                data.deleteCharAt(ind);
            }
            tvPath.setText(data);

        }
        // Labels are built from the server terminology (project, customer, order) joined to local
        // strings, so the wording follows the account's terms.
        tvProjectIdLabel.setText(TextUtil.getTerminology().getPROJECT()+ TextUtil.getString(tvProjectIdLabel.getContext(), R.string.empty_space)+ TextUtil.getString(tvProjectIdLabel.getContext(), R.string.label_id));
        // The customer label also carries a hash sign, the customer id and a colon, e.g.
        // terminology word, space, hash, 57, colon for customer 57.
        tvCustomerLabel.setText(TextUtil.getTerminology().getCUSTOMER().trim()+ TextUtil.getString(tvCustomerLabel.getContext(), R.string.empty_space)+ TextUtil.getString(tvCustomerLabel.getContext(), R.string.hash) +order.getCustomerId()+ TextUtil.getString(tvCustomerLabel.getContext(), R.string.colon));
        tvCustomerEmailLabel.setText(getStrings(R.string.email_id));
        tvCustomerPhoneLabel.setText(getStrings(R.string.label_phone_number));
        tvOrderTimeLabel.setText(TextUtil.getTerminology().getORDER()+TextUtil.getString(tvOrderTimeLabel.getContext(), R.string.empty_space)+TextUtil.getString(tvOrderTimeLabel.getContext(), R.string.label_time));
        tvRatingLabel.setText(TextUtil.getTerminology().getCUSTOMER()+TextUtil.getString(tvCustomerLabel.getContext(), R.string.empty_space)+getStrings(R.string.label_rating));
        tvCustomerReviewLabel.setText(TextUtil.getTerminology().getCUSTOMER()+TextUtil.getString(tvCustomerLabel.getContext(), R.string.empty_space)+getStrings(R.string.label_review));
        tvSubtotalLabel.setText(getStrings(R.string.label_subtotal_amount));
        tvTotalAmountLabel.setText(getStrings(R.string.label_total_amount));
        tvPaymentLabel.setText(getStrings(R.string.label_payment));
        tvInitiatePayment.setText(getStrings(R.string.text_initiate_payment));
        tvAdditionalAmountLabel.setText(getStrings(R.string.additional_charges));

        tvProjectIdValue.setText(String.valueOf(order.getProjectId()));
        tvCustomerValue.setText(order.getCustomerUsername());
        tvCustomerEmailValue.setText(order.getCustomerEmail());
        tvCustomerPhoneValue.setText(order.getCustomerPhone());
        tvOrderTimeValue.setText(DateUtil.displayLocalDateTime(order.getCreationDatetime()));
        tvRatingValue.setText(order.getCustomerRating());
        tvCustomerReviewValue.setText(order.getCustomerReviewByMerchant());
        tvSubtotalValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(order.getOrderAmount())));
        tvTotalAmountValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(order.getTotalAmount())));
        // The additional-charge row shows only for a positive link amount; zero or a negative
        // value hides it.
        if(order.getAdditionalPaymentViaLink()>0)
        {
            lay_additionalCharge.setVisibility(View.VISIBLE);
            tvAdditionalAmountValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(order.getAdditionalPaymentViaLink())));
        }
        else
        {
            lay_additionalCharge.setVisibility(View.GONE);
        }

        // Turns the numeric payment method into display text through PaymentConstants.
        tvPaymentValue.setText(PaymentConstants.PaymentValue.getPaymentString(getActivity(), order.getPaymentMethod()));

        // Each tax list is set only when present; the taxesAdapter field ends up holding whichever
        // adapter was created last.
        if (order.getCategoryTaxes() != null) {
            setCategoryTaxesAdapter(order.getCategoryTaxes());
        }

        if (order.getUserTaxes() != null) {
            setTaxesAdapter(order.getUserTaxes());
        }
        // Runs after the values are filled; the chat button then follows the same job-status rule
        // as the payment button.
        setVisibility();
        if(order.getJobStatus()==12 || order.getJobStatus()==10)
            btnChatWithCustomer.setVisibility(View.VISIBLE);
        else
            btnChatWithCustomer.setVisibility(View.GONE);
    }

    /**
     * Also makes the category tax list visible; the user tax list in setTaxesAdapter keeps the
     * visibility the layout gives it.
     */
    private void setCategoryTaxesAdapter(ArrayList<UserTax> categoryTaxes) {
        taxesAdapter = new TaxesAdapter(categoryTaxes);
        recycler_categoryTaxes.setVisibility(View.VISIBLE);


        recycler_categoryTaxes.setAdapter(taxesAdapter);
    }

    private void setTaxesAdapter(ArrayList<UserTax> userTaxes) {
        taxesAdapter = new TaxesAdapter(userTaxes);
        recyclerTaxes.setAdapter(taxesAdapter);
    }

    private void setClickListener() {
        tvInitiatePayment.setOnClickListener(this);
        btnChatWithCustomer.setOnClickListener(this);
    }

    /**
     * Asks the server for the order details of orderId; on success only the first order in the
     * response array is kept and shown.
     */
    private void apiHitToGetOrderDetails() {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("job_id", orderId);
        RestClient.getApiInterface(getContext()).orderDetails(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(getActivity(), true, true) {
            @Override
            public void success(BaseModel freelancerOrderDetailsModel) {
                // The response body is read as an array of orders and copied into a list; an empty
                // array would make get(0) throw.
                ArrayList<Order> orderList = new ArrayList<>(Arrays.asList(freelancerOrderDetailsModel.toResponseModel(Order[].class)));
                order = orderList.get(0);
                setData();
            }

            // A failed request leaves the order null and the views unfilled.
            @Override
            public void failure(APIError error) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id because one listener serves both buttons.
        switch (v.getId()) {
            case R.id.tvInitiatePayment:
                // The dialog gets this fragment as its submit listener, and outside touches cannot
                // cancel it.
                dialog = InitiatePaymentDialog.getInstance(getContext(), this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            case R.id.btnChatWithCustomer:
                 HippoUtil.openCustomerChat(getActivity(),order);
        }
    }

    /**
     * Posts the amount, description and headline from the dialog, with the current job id, as a
     * payment-link request.
     */
    @Override
    public void onSubmitButtonClicked(String amount, String description, String headline) {
        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder.add("amount", amount).add("description", description).add("headline", headline).add("job_id", orderId);
        RestClient.getApiInterface(getContext()).sendPaymentLink(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(getActivity(), true, true) {
            @Override
            public void success(BaseModel freelancerOrderDetailsModel) {
                Utils.snackBarSuccess(getActivity(), getStrings(R.string.text_payment_link_sent));
                // The host's history is refreshed only after the server accepts the link request.
                listener.updateHistory();
            }

            @Override
            public void failure(APIError error) {

            }
        });
        // The dialog is closed as soon as the request is enqueued, before the server answers, so a
        // failure leaves it closed and shows no message here.
        dialog.dismiss();

    }
}
