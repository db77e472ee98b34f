/*
 * Shows a read-only summary of one order that arrives as a serialized fragment argument. It covers
 * customer details, order and scheduled times, delivery mode, payment method and status, courier
 * job ids, and a bill breakdown list. onCreateView reads the order, binds the views, fills them in
 * setData, and then takes the host activity as the refresh listener. Clicks can open maps, the
 * checkout template screen, customer chat, or a dialog for the preparation time. That dialog calls
 * back onPreparationtimeEdited, which posts the new time and, on success, asks the activity to
 * refresh this order by job id. Many rows are shown or hidden based on the order's fields and on
 * the logged-in user's data in CommonData.
 */
package com.example.yelomerchantappp.orderDetails.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.HippoUtil;
import com.example.yelomerchantappp.Utils.IntentUtil;
import com.example.yelomerchantappp.Utils.ItemOrderUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.checkoutTemplate.activity.CheckoutTemplateActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.OrderConstants;
import com.example.yelomerchantappp.database.PaymentConstants;
import com.example.yelomerchantappp.database.UserTypeConstants;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.orderDetails.adapter.BillBreakdownAdapter;
import com.example.yelomerchantappp.orderDetails.callBacks.EditPreparationTimeListener;
import com.example.yelomerchantappp.orderDetails.callBacks.RefreshItemOrderFragmentListener;
import com.example.yelomerchantappp.orderDetails.dialog.GenericDialog;
import com.example.yelomerchantappp.orderDetails.model.BillBreakdownData;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.PromoList;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EditPreparationTimeListener so the preparation-time dialog opened from onClick can
 * hand the entered value back to this fragment.
 */
public class OrderSummaryFragment extends BaseFragment implements EditPreparationTimeListener {
    /**
     * Most rows are a label/value pair. Many labels are built at runtime from the terminology
     * returned by TextUtil.getTerminology(), so they are set in code rather than in the layout.
     */
    private TextView tvCustomerLabel, tvCustomerValue, tvCustomerEmailLabel, tvCustomerEmailValue
            , tvCustomerPhoneLabel, tvCustomerPhoneValue, tvOrderTimeLabel, tvOrderTimeValue
            , tvScheduledTimeLabel, tvScheduledTimeValue, tvDeliveryModeLabel, tvDeliveryModeValue
            , tvRatingLabel, tvRatingValue, tvCustomerReviewLabel, tvCustomerReviewValue, tvDescriptionLabel
            , tvDescriptionValue, tvTotalAmountLabel, tvTotalAmountValue, tvCustomerAddressLabel,
            tvCustomerAddressValue, tvOrderPreparationTimeLabel, tvOrderPreparationTimeValue
            , tvStorePhoneNumberLabel, tvStorePhoneNumberValue, tvTransactionMethodLabel, tvTransactionMethodValue
            , tvTransactionStatusLabel, tvTransactionStatusValue, tvTookanPickupIdLabel, tvTookanPickupIdValue
            , tvTookanDeliveryIdLabel, tvTookanDeliveryIdValue, tvMerchantNameValue, tvViewCheckoutTemplate, getTvMerchantNameLabel;
    /**
     * Row containers that setData switches between GONE and VISIBLE, so a label and its value are
     * hidden or shown together.
     */
    private LinearLayout llStorePhoneNumber, llCustomerAddress, llCustomerEmail, llCustomerPhone, llScheduledTime
            , llPreparationTime, llTransactionMethodParent, llTransactionStatusParent, llTookanPickupIdParent,
            llTookanDeliveryIdParent, llmerchantName;
    private RecyclerView recyclerBillSummary;
    private BillBreakdownAdapter billBreakdownAdapter;
    private CardView cardCustomerDetails, cardAmount;
    private ImageView icOpenCustomerChat, icEdit;
    /**
     * Read once from the arguments in getOrderData and used by nearly every method here. It stays
     * null when the arguments lack the order key.
     */
    private Order order;
    /**
     * Kept as a field so onPreparationtimeEdited can dismiss the same dialog instance that onClick
     * showed.
     */
    private Dialog preparationTimeEditDialog;
    /**
     * The host activity, used after a successful preparation-time edit to ask for this order to be
     * reloaded.
     */
    private RefreshItemOrderFragmentListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching, because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_order_summary, container, false);
        // The order must be read before init, because init uses it to decide whether the chat icon
        // is visible.
        getOrderData();
        init(view);
        // setData writes into the views bound by init, so it has to run after init.
        setData();
        // Assigned last, but only the network callback uses it, and that callback fires after the
        // view already exists.
        setRefreshItemOrdrListener();

        return view;
    }

    /**
     * Looks up the order stored under "EXTRA_ORDER_DATA". If the key is absent, the order field
     * keeps its previous value, which is null on first creation.
     */
    private void getOrderData() {
        Bundle bundle = getArguments();
        if (bundle.containsKey("EXTRA_ORDER_DATA")) {
            order = (Order) bundle.getSerializable("EXTRA_ORDER_DATA");
        }
    }

    private void setRefreshItemOrdrListener() {
        // The host activity must implement RefreshItemOrderFragmentListener. Otherwise this cast
        // throws ClassCastException while the view is being created.
        listener = (RefreshItemOrderFragmentListener) mActivity;
    }

    /**
     * Shared click handler for the views registered in setOnClickListener. The base class handles
     * the click first, then the view id chooses the action.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tvCustomerAddressValue:
                // Opens a maps URL with the order's coordinates as the destination. For example,
                // latitude 30.7 and longitude 76.7 give "…?daddr=30.7,76.7". The system picks the
                // app that handles the ACTION_VIEW intent.
                Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=" + order.getJobLatitude() + "," + order.getJobLongitude()));
                startActivity(mapIntent);
                break;

            case R.id.tvViewCheckoutTemplate:
                // Passes the job id and the order's checkout template list to
                // CheckoutTemplateActivity as extras.
                Intent i = new Intent(getContext(), CheckoutTemplateActivity.class);
                i.putExtra("EXTRA_CHECKOUT_ORDER_ID", order.getJobId());
                i.putExtra("EXTRA_CHECKOUT_TEMPLATE", order.getCheckoutTemplates());
                startActivity(i);
                break;
            case R.id.icOpenCustomerChat:
                // HippoUtil receives the whole order and handles opening the chat for its
                // customer.
                HippoUtil.openCustomerChat(getActivity(), order);
                break;
            case R.id.icEditPreparationTime:
                // Builds the edit dialog and passes this fragment as its callback, along with the
                // current preparation time. The title is text_enter, the ORDER terminology and
                // text_preparation_time joined by tab characters. The dialog is saved in the field
                // so the callback can dismiss it later.
                preparationTimeEditDialog = GenericDialog.getDialogInstanceToRejectOrder(getContext(), this,
                        order, true, order.getOrderPreparationTime(), getString(R.string.text_enter) + "\t" + TextUtil.getTerminology().getORDER() + "\t" + getStrings(R.string.text_preparation_time),
                        TextUtil.getTerminology().getORDER() + getStrings(R.string.text_preparation_time), getStrings(R.string.text_submit),
                        getStrings(R.string.text_cancel), getStrings(R.string.enter_preparation_time));
                preparationTimeEditDialog.show();
                break;
        }
    }

    /**
     * Starts from the common parameters supplied by ApiUtil.getBuilder, then adds the new time,
     * job id and user id. The request is enqueued, so this method returns before the server
     * answers. On success, the activity is asked to refresh the order with this job id.
     */
    private void apiHitToEditPreparationTime(Order order, String preparationTime) {
        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder.add("order_preparation_time", preparationTime);
        builder.add("job_id", order.getJobId());
        builder.add("user_id", order.getUserId());
        // The ResponseResolver is created with the activity and two true flags; how it uses them
        // is handled inside that class.
        RestClient.getApiInterface(getContext()).editPreparationTime(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(getActivity(), true, true) {
            @Override
            public void success(BaseModel m) {
                listener.onItemOrderRFragmentRefreshed(order.getJobId());
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }


    /**
     * Binds every view used by the fragment and sets up the bill list. The list is set up here so
     * that setBillAdapter only has to attach an adapter.
     */
    private void init(View view) {
        tvCustomerLabel = view.findViewById(R.id.tvCustomerLabel);
        tvCustomerValue = view.findViewById(R.id.tvCustomerValue);
        tvCustomerEmailLabel = view.findViewById(R.id.tvCustomerEmailLabel);
        tvCustomerEmailValue = view.findViewById(R.id.tvCustomerEmailValue);
        tvCustomerPhoneLabel = view.findViewById(R.id.tvCustomerPhoneLabel);
        tvCustomerPhoneValue = view.findViewById(R.id.tvCustomerPhoneValue);
        tvOrderTimeLabel = view.findViewById(R.id.tvOrderTimeLabel);
        tvOrderTimeValue = view.findViewById(R.id.tvOrderTimeValue);
        tvScheduledTimeLabel = view.findViewById(R.id.tvScheduledTimeLabel);
        tvScheduledTimeValue = view.findViewById(R.id.tvScheduledTimeValue);
        tvDeliveryModeLabel = view.findViewById(R.id.tvDeliveryModeLabel);
        tvDeliveryModeValue = view.findViewById(R.id.tvDeliveryModeValue);
        tvRatingLabel = view.findViewById(R.id.tvRatingLabel);
        icOpenCustomerChat = view.findViewById(R.id.icOpenCustomerChat);
        tvRatingValue = view.findViewById(R.id.tvRatingValue);
        tvCustomerReviewLabel = view.findViewById(R.id.tvCustomerReviewLabel);
        tvCustomerReviewValue = view.findViewById(R.id.tvCustomerReviewValue);
        tvDescriptionLabel = view.findViewById(R.id.tvDescriptionLabel);
        tvDescriptionValue = view.findViewById(R.id.tvDescriptionValue);
        tvMerchantNameValue = view.findViewById(R.id.tvMerchantNameValue);
        getTvMerchantNameLabel = view.findViewById(R.id.tvMerchantNameLabel);
        tvViewCheckoutTemplate = view.findViewById(R.id.tvViewCheckoutTemplate);
        tvViewCheckoutTemplate = view.findViewById(R.id.tvViewCheckoutTemplate);
        tvStorePhoneNumberLabel = view.findViewById(R.id.tvStorePhoneNumberLabel);
        tvStorePhoneNumberValue = view.findViewById(R.id.tvStorePhoneNumberValue);
        llStorePhoneNumber = view.findViewById(R.id.llStorePhoneNumber);

        icEdit = view.findViewById(R.id.icEditPreparationTime);
        tvTotalAmountLabel = view.findViewById(R.id.tvTotalAmountLabel);
        tvTotalAmountValue = view.findViewById(R.id.tvTotalAmountValue);
        recyclerBillSummary = view.findViewById(R.id.recyclerBillSummary);
        // A vertical LinearLayoutManager lets the breakdown rows stack like a plain list.
        recyclerBillSummary.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of
        // scrolling on its own.
        recyclerBillSummary.setNestedScrollingEnabled(false);
        cardCustomerDetails = view.findViewById(R.id.cardCustomerDetails);
        cardAmount = view.findViewById(R.id.cardAmount);
        llCustomerAddress = view.findViewById(R.id.llCustomerAddress);
        llCustomerEmail = view.findViewById(R.id.llCustomerEmail);
        llCustomerPhone = view.findViewById(R.id.llCustomerPhone);
        llScheduledTime = view.findViewById(R.id.llScheduledTime);
        tvCustomerAddressLabel = view.findViewById(R.id.tvCustomerAddressLabel);
        tvCustomerAddressValue = view.findViewById(R.id.tvCustomerAddressValue);
        tvOrderPreparationTimeLabel = view.findViewById(R.id.tvOrderPreparationTimeLabel);
        tvOrderPreparationTimeValue = view.findViewById(R.id.tvOrderPreparationTimeValue);
        llPreparationTime = view.findViewById(R.id.llPreparationTime);
        llTransactionMethodParent = view.findViewById(R.id.llTransactionMethodParent);
        tvTransactionMethodLabel = view.findViewById(R.id.tvTransactionMethodLabel);
        tvTransactionMethodValue = view.findViewById(R.id.tvTransactionMethodValue);
        llTransactionStatusParent = view.findViewById(R.id.llTransactionStatusParent);
        tvTransactionStatusLabel = view.findViewById(R.id.tvTransactionStatusLabel);
        tvTransactionStatusValue = view.findViewById(R.id.tvTransactionStatusValue);
        llTookanPickupIdParent = view.findViewById(R.id.llTookanPickupIdParent);
        tvTookanPickupIdLabel = view.findViewById(R.id.tvTookanPickupIdLabel);
        tvTookanPickupIdValue = view.findViewById(R.id.tvTookanPickupIdValue);
        llTookanDeliveryIdParent = view.findViewById(R.id.llTookanDeliveryIdParent);
        tvTookanDeliveryIdLabel = view.findViewById(R.id.tvTookanDeliveryIdLabel);
        tvTookanDeliveryIdValue = view.findViewById(R.id.tvTookanDeliveryIdValue);
        llmerchantName = view.findViewById(R.id.llMerchantName);
        // The chat icon is shown only when three things hold: the logged-in user is a merchant or
        // an admin, an order was supplied, and that order does not ask for the chat icon to be
        // hidden. In every other case it is GONE.
        if ((CommonData.getLoginResponseData().getUserType() == UserTypeConstants.USER_TYPE_MERCHANT || CommonData.isAdmin()) && order != null && !order.getHideChatIcon()) {
            icOpenCustomerChat.setVisibility(View.VISIBLE);
        } else {
            icOpenCustomerChat.setVisibility(View.GONE);
        }

        // Click listeners are attached only after all views have been found, because
        // setOnClickListener dereferences them.
        setOnClickListener();
    }

    /**
     * All four views route to this fragment's onClick. The two phone-number views get their own
     * listeners inside setData instead.
     */
    private void setOnClickListener() {
        tvViewCheckoutTemplate.setOnClickListener(this);
        tvCustomerAddressValue.setOnClickListener(this);
        icEdit.setOnClickListener(this);
        icOpenCustomerChat.setOnClickListener(this);
    }

    /**
     * Fills every row from the order and decides each row's visibility. The cards are made visible
     * only at the end, so when the order is null they keep the layout's visibility.
     */
    private void setData() {

        // Handled before the null check because getIsEditPreparationTime returns false for a null
        // order, which hides the icon.
        if (getIsEditPreparationTime()) {
            icEdit.setVisibility(View.VISIBLE);
        } else {
            icEdit.setVisibility(View.GONE);
        }

        // With no order there is nothing to show, so every remaining row keeps its state from the
        // layout.
        if (order == null) {
            return;
        }
        // The customer label is built from the CUSTOMER terminology, the empty_space and hash
        // strings, the customer id, and the colon string, so the row label carries the id.
        tvCustomerLabel.setText(TextUtil.getTerminology().getCUSTOMER() + TextUtil.getString(tvCustomerLabel.getContext(), R.string.empty_space) + TextUtil.getString(tvCustomerLabel.getContext(), R.string.hash) + order.getCustomerId() + TextUtil.getString(tvCustomerLabel.getContext(), R.string.colon));
        tvOrderTimeLabel.setText(TextUtil.getTerminology().getORDER() + TextUtil.getString(tvOrderTimeLabel.getContext(), R.string.empty_space) + TextUtil.getString(tvOrderTimeLabel.getContext(), R.string.label_time));
        // Takes its context from tvOrderTimeLabel, but any view in this layout gives the same
        // context.
        tvOrderPreparationTimeLabel.setText(TextUtil.getTerminology().getORDER() + TextUtil.getString(tvOrderTimeLabel.getContext(), R.string.empty_space) + TextUtil.getString(tvOrderTimeLabel.getContext(), R.string.preparation_time_in_minutes));
        tvScheduledTimeLabel.setText(getStrings(R.string.label_scheduled_time));
        tvDeliveryModeLabel.setText(getStrings(R.string.delivery_mode));
        tvRatingLabel.setText(TextUtil.getTerminology().getCUSTOMER() + TextUtil.getString(tvCustomerLabel.getContext(), R.string.empty_space) + getStrings(R.string.label_rating));
        tvCustomerReviewLabel.setText(TextUtil.getTerminology().getCUSTOMER() + TextUtil.getString(tvCustomerLabel.getContext(), R.string.empty_space) + getStrings(R.string.label_review));
        tvTotalAmountLabel.setText(getStrings(R.string.label_total_amount));
        tvDescriptionLabel.setText(getStrings(R.string.text_description));
        // This first visibility hides the address row for delivery method 4. The task-type branch
        // further down sets the row's visibility again, and that later setting is the one that
        // stays.
        llCustomerAddress.setVisibility(order.getDeliveryMethod() == 4 ? View.GONE : View.VISIBLE);
        // Only admins see the store phone number. For everyone else the whole row is removed.
        if (CommonData.isAdmin()) {
            llStorePhoneNumber.setVisibility(View.VISIBLE);
            tvStorePhoneNumberLabel.setText(TextUtil.getTerminology().getSTORE() + getStrings(R.string.empty_space) + getStrings(R.string.label_phone_number));
            tvStorePhoneNumberValue.setText(order.getMerchantPhoneNumber());
        } else {
            llStorePhoneNumber.setVisibility(View.GONE);
        }

        // Tapping either phone number hands the TextView to IntentUtil, which opens the dialer
        // with it. The listener is attached even when the row is hidden.
        tvStorePhoneNumberValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.openPhoneDialer(tvStorePhoneNumberValue);
            }
        });

        tvCustomerPhoneValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.openPhoneDialer(tvCustomerPhoneValue);
            }
        });
        // The merchant-name row follows the same admin-only rule as the store phone row.
        if (CommonData.isAdmin()) {
            llmerchantName.setVisibility(View.VISIBLE);
            getTvMerchantNameLabel.setText(TextUtil.getTerminology().getSTORE() + getStrings(R.string.empty_space) + getStrings(R.string.label_name));
            tvMerchantNameValue.setText(order.getMerchantName());
        } else {
            llmerchantName.setVisibility(View.GONE);

        }
        // The row is hidden when the email is null or empty, so no empty label is shown.
        if (order.getCustomerEmail() == null || TextUtil.isEmpty(order.getCustomerEmail())) {
            llCustomerEmail.setVisibility(View.GONE);
        } else {
            llCustomerEmail.setVisibility(View.VISIBLE);
            tvCustomerEmailLabel.setText(getStrings(R.string.email_id));
            tvCustomerEmailValue.setText(order.getCustomerEmail());
        }
        // Same rule for the phone number: a null or empty value hides the whole row.
        if (order.getCustomerPhone() == null || TextUtil.isEmpty(order.getCustomerPhone())) {
            llCustomerPhone.setVisibility(View.GONE);
        } else {
            llCustomerPhone.setVisibility(View.VISIBLE);
            tvCustomerPhoneValue.setText(order.getCustomerPhone());
            tvCustomerPhoneLabel.setText(getStrings(R.string.label_phone_number));
        }
        // Task type 1 shows the pickup address under a label combining CUSTOMER and PICKUP
        // terminology. Any other task type shows the job address under CUSTOMER plus DELIVERY, and
        // hides the row when that address is empty. Either way, this replaces the visibility set
        // earlier from the delivery method.
        if (order.getTaskType() == 1) {
            llCustomerAddress.setVisibility(View.VISIBLE);
            tvCustomerAddressValue.setText(order.getJobPickupAddress());
            tvCustomerAddressLabel.setText(TextUtil.getTerminology().getCUSTOMER() + TextUtil.getTerminology().getPICKUP() + TextUtil.getString(tvCustomerLabel.getContext(), R.string.empty_space) + getStrings(R.string.address_label) + ":");
        } else {
            llCustomerAddress.setVisibility(View.VISIBLE);
            tvCustomerAddressValue.setText(order.getJobAddress());
            if (TextUtil.isEmpty(order.getJobAddress())) {
                llCustomerAddress.setVisibility(View.GONE);

            }
            tvCustomerAddressLabel.setText(TextUtil.getTerminology().getCUSTOMER() + TextUtil.getTerminology().getDELIVERY() + TextUtil.getString(tvCustomerLabel.getContext(), R.string.empty_space) + getStrings(R.string.address_label) + ":");
        }

        // Orders with the UNACCOUNTED payment value get no payment-method row. Otherwise the row
        // shows the order's payment type text.
        if (order.getPaymentMethod() == PaymentConstants.PaymentValue.UNACCOUNTED.intValue) {
            llTransactionMethodParent.setVisibility(View.GONE);
        } else {
            llTransactionMethodParent.setVisibility(View.VISIBLE);
            tvTransactionMethodLabel.setText(getStrings(R.string.payment_method));
            tvTransactionMethodValue.setText(order.getPaymentType());
        }
        // No transaction-status row is shown for cash, pay later, Stripe, Paytm, in-app wallet or
        // unaccounted payments, nor for any task type 1 order. The status row appears only for the
        // remaining payment methods.
        if (order.getPaymentMethod() == PaymentConstants.PaymentValue.CASH.intValue || order.getPaymentMethod() == PaymentConstants.PaymentValue.PAY_LATER.intValue ||
                order.getPaymentMethod() == PaymentConstants.PaymentValue.STRIPE.intValue || order.getPaymentMethod() == PaymentConstants.PaymentValue.PAYTM.intValue || order.getPaymentMethod() == PaymentConstants.PaymentValue.INAPP_WALLET.intValue || order.getPaymentMethod() == PaymentConstants.PaymentValue.UNACCOUNTED.intValue
                || order.getTaskType() == 1
        ) {
            llTransactionStatusParent.setVisibility(View.GONE);
        } else {
            llTransactionStatusParent.setVisibility(View.VISIBLE);
            tvTransactionStatusLabel.setText(getStrings(R.string.transaction_status));
            // An unpaid status is written as the unpaid string in the status_failed color. A paid
            // status is turned into text by ItemOrderUtil, which also receives the TextView.
            if (!ItemOrderUtil.isTransationStatusPaid(order.getOverallTransactionStatus())) {
                tvTransactionStatusValue.setText(getStrings(R.string.unpaid));
                tvTransactionStatusValue.setTextColor(getResources().getColor(R.color.status_failed));
            } else {
                tvTransactionStatusValue.setText(ItemOrderUtil.getTransactionStatusValue(tvTransactionStatusValue, order.getOverallTransactionStatus()));
            }
        }

        // A pickup job id of 0 counts as having no job, and business type 2 hides the row in all
        // cases. Adding "" turns the numeric id into text, so the number is shown rather than used
        // as a string resource id.
        if (order.getTookanPickupJobId() == 0 || order.getBusinessType() == 2) {
            llTookanPickupIdParent.setVisibility(View.GONE);
        } else {
            llTookanPickupIdParent.setVisibility(View.VISIBLE);
            tvTookanPickupIdLabel.setText(TextUtil.getTerminology().getTOOKAN() + getStrings(R.string.empty_space) + TextUtil.getTerminology().getPICKUP() + getStrings(R.string.empty_space) + getStrings(R.string.label_id));
            tvTookanPickupIdValue.setText(order.getTookanPickupJobId() + "");
        }

        // Uses the same rule as the pickup id row, here for the delivery job id.
        if (order.getTookanDeliveryJobId() == 0 || order.getBusinessType() == 2) {
            llTookanDeliveryIdParent.setVisibility(View.GONE);
        } else {
            llTookanDeliveryIdParent.setVisibility(View.VISIBLE);
            tvTookanDeliveryIdLabel.setText(TextUtil.getTerminology().getTOOKAN() + getStrings(R.string.empty_space) + TextUtil.getTerminology().getDELIVERY() + getStrings(R.string.empty_space) + getStrings(R.string.label_id));
            tvTookanDeliveryIdValue.setText(order.getTookanDeliveryJobId() + "");
        }

        tvCustomerValue.setText(order.getCustomerUsername());
        // The creation time is shown as local time through DateUtil.
        tvOrderTimeValue.setText(DateUtil.displayLocalDateTime(order.getCreationDatetime()));
        // Task type 1 uses the pickup datetime, and other types use the delivery datetime. Both
        // are parsed with "MM/dd/yyyy hh:mm a". The output pattern is the login date format plus
        // "," plus a 12-hour time when timeFormat is 1, or a 24-hour time otherwise.
        if (order.getTaskType() == 1) {
            if (CommonData.getLoginResponseData().getTimeFormat() == 1) {
                // Uppercase Y and D are lowercased because in Java date patterns they mean week
                // year and day of year. For example, "DD/MM/YYYY" becomes "dd/MM/yyyy", giving
                // "dd/MM/yyyy,hh:mm a".
                tvScheduledTimeValue.setText(DateUtil.displayDateTime(order.getJobPickupDatetime(), "MM/dd/yyyy hh:mm a", CommonData.getLoginResponseData().getDateFormat().replaceAll("Y", "y").replaceAll("D", "d") + "," + "hh:mm a"));

            } else {
                tvScheduledTimeValue.setText(DateUtil.displayDateTime(order.getJobPickupDatetime(), "MM/dd/yyyy hh:mm a", CommonData.getLoginResponseData().getDateFormat().replaceAll("Y", "y").replaceAll("D", "d") + "," + "HH:mm"));
            }
        } else {
            if (CommonData.getLoginResponseData().getTimeFormat() == 1) {
                tvScheduledTimeValue.setText(DateUtil.displayDateTime(order.getJobDeliveryDatetime(), "MM/dd/yyyy hh:mm a", CommonData.getLoginResponseData().getDateFormat().replaceAll("Y", "y").replaceAll("D", "d") + "," + "hh:mm a"));
            } else {
                tvScheduledTimeValue.setText(DateUtil.displayDateTime(order.getJobDeliveryDatetime(), "MM/dd/yyyy hh:mm a", CommonData.getLoginResponseData().getDateFormat().replaceAll("Y", "y").replaceAll("D", "d") + "," + "HH:mm"));
            }
        }
        // A null or empty description is shown as "-" so the row never looks blank.
        if (order.getJobDescription() == null || order.getJobDescription().isEmpty()) {
            tvDescriptionValue.setText("-");
        } else {
            tvDescriptionValue.setText(order.getJobDescription());
        }

        // Delivery method 4 is labelled with the SELFPICKUP terminology. Every other value gets
        // HOMEDELIVERY.
        tvDeliveryModeValue.setText(order.getDeliveryMethod() == 4 ? TextUtil.getTerminology().getSELFPICKUP() : TextUtil.getTerminology().getHOMEDELIVERY());
        // Only a null rating falls back to text_na; an empty rating string is shown as it is.
        if (order.getCustomerRating() != null) {
            tvRatingValue.setText(order.getCustomerRating());
        } else {
            tvRatingValue.setText(TextUtil.getString(getContext(), R.string.text_na));

        }
        if (order.getCustomerComment() == null || order.getCustomerComment().isEmpty()) {
            tvCustomerReviewValue.setText("-");
        } else {
            tvCustomerReviewValue.setText(order.getCustomerComment());
        }
        // Whether the preparation-time row appears depends on a flag from ItemOrderUtil, not on
        // the order. The integer time gets "" appended so it is shown as text.
        if (ItemOrderUtil.getIsPreperationTime()) {
            llPreparationTime.setVisibility(View.VISIBLE);
            tvOrderPreparationTimeValue.setText(order.getOrderPreparationTime() + "");
        } else {
            llPreparationTime.setVisibility(View.GONE);
        }
        // When the order has no currency symbol of its own, the app-wide symbol from TextUtil is
        // used instead. The amount is turned into a string and formatted by getDoubleValue.
        if (order.getOrderCurrencySymbol() == null || order.getOrderCurrencySymbol().isEmpty()) {
            tvTotalAmountValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(order.getTotalAmount())));

        } else {
            tvTotalAmountValue.setText(order.getOrderCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(order.getTotalAmount())));

        }
        // The bill list is built before the two cards are revealed, so they appear already filled.
        setBillAdapter();
        cardCustomerDetails.setVisibility(View.VISIBLE);
        cardAmount.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the breakdown rows in a fixed order: subtotal, then each user tax, delivery charge,
     * additional charges, tip, promo discount, loyalty discount, refund, checkout template charge,
     * and outstanding balance. The last two arguments are 0 and 1 for every row except tax rows,
     * which pass their own percentage and type.
     */
    private void setBillAdapter() {
        ArrayList<BillBreakdownData> billBreakdownDataList = new ArrayList<>();
        billBreakdownDataList.add(new BillBreakdownData(getStrings(R.string.label_subtotal_amount), order.getOrderAmount(), false, 0, 1));
        // Taxes keep the order they have in the list. A null list adds no tax rows.
        if (order.getUserTaxes() != null) {
            for (int i = 0; i < order.getUserTaxes().size(); i++) {
                billBreakdownDataList.add(new BillBreakdownData(order.getUserTaxes().get(i).getTaxName(), order.getUserTaxes().get(i).getTaxAmount(), false, order.getUserTaxes().get(i).getTaxPercentage(), order.getUserTaxes().get(i).getTaxType()));
            }
        }
        // Delivery, additional charge and tip rows appear only when the amount is strictly
        // positive, so zero charges are left out.
        if (order.getDeliveryCharge() > 0) {
            billBreakdownDataList.add(new BillBreakdownData(TextUtil.getTerminology().getDELIVERYCHARGE() + ":", order.getDeliveryCharge(), false, 0, 1));
        }
        if (order.getAdditionalCharges() > 0) {
            billBreakdownDataList.add(new BillBreakdownData(getStrings(R.string.additional_amount), order.getAdditionalCharges(), false, 0, 1));
        }
        if (order.getTip() > 0) {
            billBreakdownDataList.add(new BillBreakdownData(TextUtil.getTerminology().getTIP() + ":", order.getTip(), false, 0, 1));
        }
        // Only the first promo in the list is checked. Its code goes into the label, but the
        // amount shown is the order's coupon discount rather than the promo's own discount.
        if (order.getPromoList() != null && order.getPromoList().size() > 0) {
            PromoList promoList = order.getPromoList().get(0);
            if (promoList.getPromoDiscount() > 0) {
                // The third constructor argument is true only for the promo, loyalty and refund
                // rows.
                billBreakdownDataList.add(new BillBreakdownData(getStrings(R.string.discount) + getStrings(R.string.left_bracket) + getStrings(R.string.label_promo_applied) + promoList.getPromoCode() + getStrings(R.string.right_bracket), order.getCouponDiscount(), true, 0, 1));
            }
        }
        // The label ends with the number of points redeemed, and the amount is the loyalty
        // discount. The row is skipped when nothing was redeemed.
        if (order.getLoyaltyPoints() != null && order.getLoyaltyPoints().getPointsRedeemed() > 0) {
            billBreakdownDataList.add(new BillBreakdownData(TextUtil.getTerminology().getLOYALTYPOINTS() + getStrings(R.string.empty_space) + getStrings(R.string.used) + getStrings(R.string.empty_space) + order.getLoyaltyPoints().getPointsRedeemed(), order.getLoyaltyPoints().getDiscountAmount(), true, 0, 1));
        }
        if (order.getRefundedAmount() > 0) {
            billBreakdownDataList.add(new BillBreakdownData(getStrings(R.string.refunded_amount), order.getRefundedAmount(), true, 0, 1));
        }
        if (isCheckoutTemplateAvailabele(order)) {
            // The label is the colored span from getViewColorChanged, and the amount is the sum of
            // all template costs. The template list itself is also passed to the row.
            billBreakdownDataList.add(new BillBreakdownData(getViewColorChanged(), getAdditionalCharge(order), false, 0, 1, order.getCheckoutTemplates()));
        }
        // When debt is enabled for the logged-in account, the outstanding-balance row is added
        // even when the debt amount is 0.
        if (CommonData.getLoginResponseData().getIsDeptEnabled()) {
            billBreakdownDataList.add(new BillBreakdownData(getStrings(R.string.label_outstanding_balance), order.getDebtAmount(), false, 0, 1));
        }

        billBreakdownAdapter = new BillBreakdownAdapter(billBreakdownDataList, order.getOrderCurrencySymbol());
        // The adapter is given the job id as well as the rows and the order's currency symbol.
        billBreakdownAdapter.setOrderId(order.getJobId());
        recyclerBillSummary.setAdapter(billBreakdownAdapter);

    }

    /**
     * Adds up the cost of every checkout template. For example, costs 2.5 and 4.0 give 6.5. With
     * no templates the result is 0.
     */
    private double getAdditionalCharge(Order order) {
        double charge = 0;
        if (isCheckoutTemplateAvailabele(order)) {
            for (int j = 0; j < order.getCheckoutTemplates().size(); j++) {
                charge = charge + order.getCheckoutTemplates().get(j).getCost();
            }
        }
        return charge;
    }

    /**
     * True only for a non-null list with at least one entry. Both the bill row and the cost sum
     * depend on this check.
     */
    private boolean isCheckoutTemplateAvailabele(Order order) {
        return order.getCheckoutTemplates() != null && order.getCheckoutTemplates().size() > 0;
    }

    /**
     * Called by the dialog with the entered time. The request is only enqueued, and the dialog is
     * dismissed right away without waiting for the server's answer.
     */
    @Override
    public void onPreparationtimeEdited(Order order, String preparationTime) {
        apiHitToEditPreparationTime(order, preparationTime);
        preparationTimeEditDialog.dismiss();
    }

    /**
     * Editing is allowed only when an order exists, its status is PENDING, it is not scheduled,
     * and its custom-order value is neither 1 nor 2.
     */
    private boolean getIsEditPreparationTime() {
        return order != null && (order.getJobStatus() == OrderConstants.OrderStatusType.PENDING.orderStatus && !order.getIsScheduled() && order.getIsCustomOrder() != 2 && order.getIsCustomOrder() != 1);
    }

    /**
     * Builds the template row label with only the text_view word drawn in colorAccent. The span
     * starts where the prefix "additonal_charge(" ends. For example, a 17-character prefix and a
     * 4-character word color characters 17 to 21.
     */
    private Spannable getViewColorChanged() {
        String details = getStrings(R.string.additonal_charge) + "(" + getStrings(R.string.text_view) + "):";
        String details1 = getStrings(R.string.additonal_charge) + "(";
        Spannable spText = new SpannableString(details);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the color from spreading to text inserted at either edge
        // of the span.
        spText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.colorAccent)), details1.length(), details1.length() + getStrings(R.string.text_view).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spText;
    }


}
