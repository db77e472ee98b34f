/*
 * One dialog layout serves four modes, and each static factory picks its mode through the private
 * constructor it calls: rejecting a whole order with a deduction amount, rejecting one product of
 * an item order, editing a preparation time, or editing a proposal with a bid amount. Each
 * constructor stores the caller's labels and sets its mode flag or order reference. onCreate then
 * inflates the layout, binds the views, sizes the window and fills in the data, in that order. On
 * submit, the flags and whichever order reference is non-null decide which listener gets the
 * value. A rejection amount must be strictly below the order's total, or the field shows an error
 * instead.
 */
package com.example.yelomerchantappp.orderDetails.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.orderDetails.callBacks.EditPreparationTimeListener;
import com.example.yelomerchantappp.orderDetails.callBacks.RejectButtonDialogListener;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.plugin.MaterialEditText;
import com.example.yelomerchantappp.projectDetails.callBack.ProposalAndBidAmountEditListener;

public class GenericDialog extends Dialog {

    /**
     * Holds only the most recently created dialog; cancel closes the dialog it was pressed on.
     */
    private static GenericDialog genericDialog;
    private TextView tvProjectProposalLabel;
    private EditText metProposal;
    /**
     * The single value input, holding the deduction amount, preparation time or bid amount
     * depending on the mode.
     */
    private MaterialEditText metField;
    private Button btnSubmit, btnCancel;
    private TextView tvHeaderDialog;
    /**
     * Caller-supplied texts, applied to the views only in setData.
     */
    private String metHint, tvHeader, btnText1, btnText2, floatingLabelText;
    private Context context;
    private RejectButtonDialogListener listener;
    /**
     * Set only by the whole-order constructor; a non-null value sends submit down the whole-order
     * rejection path.
     */
    private com.example.yelomerchantappp.home.model.myOrdersData.Order order;
    /**
     * Set only by the item rejection constructor; together with itemOrder it selects the item
     * rejection path in submit.
     */
    private boolean isRejectButtonClickedInItem = false;
    /**
     * Taken from the caller in the preparation time constructor; when true, submit proceeds even
     * with an empty field, so the empty-field error can be shown.
     */
    private boolean isPreparationTime = false;
    private boolean isProposal = false;
    /**
     * Set only by the whole-order rejection constructor; setData reads it to keep the amount field
     * visible.
     */
    private boolean isRejectItemInOrder = false;
    /**
     * Set by both the item rejection constructor and the preparation time constructor; the mode
     * flags tell the two uses apart.
     */
    private Order itemOrder;
    private EditPreparationTimeListener editPreparationTimeListeneristener;
    private int preparationTime;
    /**
     * Only the proposal constructor sets this, so in the rejection modes setData writes the
     * default 0 into the field as "0.0".
     */
    private double amount = 0;
    /**
     * Only the proposal constructor sets this; a value of 1 shows the amount field, while the
     * other modes show it through their own flags.
     */
    private int bidType;
    private int productId;
    private String hintPsoposal;
    private String proposal;
    private ProposalAndBidAmountEditListener proposalListener;

    /**
     * Item rejection: the product id reaches onRejectItemOrder unchanged.
     */
    public static Dialog getDialogInstanceToRejectOrder(Context context, RejectButtonDialogListener listener, int productId, com.example.yelomerchantappp.orderDetails.model.orderDetails.Order order,
                                                        String metHint, String tvHeader, String btnText1, String btnText2, String floatingLabelText) {
        // The new instance replaces any earlier one in the static field.
        return (genericDialog = new GenericDialog(context, listener, productId, order, metHint, tvHeader, btnText1, btnText2, floatingLabelText));
    }

    /**
     * Whole-order rejection using the home-model order.
     */
    public static Dialog getDialogInstanceToRejectOrder(Context context, RejectButtonDialogListener listener, com.example.yelomerchantappp.home.model.myOrdersData.Order order,
                                                        String metHint, String tvHeader, String btnText1, String btnText2, String floatingLabelText) {
        return (genericDialog = new GenericDialog(context, listener, order, metHint, tvHeader, btnText1, btnText2, floatingLabelText));

    }

    /**
     * Preparation time editing; isPreparationTime is passed through as given.
     */
    public static Dialog getDialogInstanceToRejectOrder(Context context, EditPreparationTimeListener listeneristener, Order itemOrder,
                                                        boolean isPreparationTime, int preparationTime, String metHint, String tvHeader, String btnText1, String btnText2, String floatingLabelText) {
        return (genericDialog = new GenericDialog(context, listeneristener, itemOrder, isPreparationTime, preparationTime, metHint, tvHeader, btnText1, btnText2, floatingLabelText));

    }

    /**
     * Leaves the context field unset and sets none of the rejection or proposal flags; submit
     * reaches the preparation time listener because none of those flags is set.
     */
    private GenericDialog(Context context, EditPreparationTimeListener editPreparationTimeListeneristener, Order itemOrder,
                          boolean isPreparationTime, int preparationTime, String metHint, String tvHeader, String btnText1,
                          String btnText2, String floatingLabelText) {
        super(context);
        this.itemOrder = itemOrder;
        this.editPreparationTimeListeneristener = editPreparationTimeListeneristener;
        this.preparationTime = preparationTime;
        this.isPreparationTime = isPreparationTime;
        this.metHint = metHint;
        this.tvHeader = tvHeader;
        this.btnText1 = btnText1;
        this.btnText2 = btnText2;
        this.floatingLabelText = floatingLabelText;
    }

    //to be used from Item order rejection
    private GenericDialog(Context context, RejectButtonDialogListener listener, int productId, Order order, String metHint, String tvHeader, String btnText1, String btnText2, String floatingLabelText) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.productId = productId;
        this.itemOrder = order;
        // This flag is what tells item rejection apart from preparation time, since both set
        // itemOrder.
        this.isRejectButtonClickedInItem = true;
        this.metHint = metHint;
        this.tvHeader = tvHeader;
        this.btnText1 = btnText1;
        this.btnText2 = btnText2;
        this.floatingLabelText = floatingLabelText;
    }

    //to be used from Order Rejection
    private GenericDialog(Context context, RejectButtonDialogListener listener, com.example.yelomerchantappp.home.model.myOrdersData.Order order, String metHint, String tvHeader, String btnText1, String btnText2, String floatingLabelText) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.order = order;
        this.metHint = metHint;
        this.tvHeader = tvHeader;
        this.btnText1 = btnText1;
        this.btnText2 = btnText2;
        this.floatingLabelText = floatingLabelText;
        // Marks whole-order rejection; submit goes by the non-null order, while setData uses this
        // flag for visibility.
        this.isRejectItemInOrder = true;

    }

    /**
     * Proposal editing with a bid amount, proposal text and bid type; no order is involved.
     */
    public static Dialog getDialogInstanceToRejectOrder(Context context, ProposalAndBidAmountEditListener listener, double amount,
                                                            String metHint, String tvHeader,
                                                            String btnText1, String btnText2, String floatingLabelText, String proposal, String hintPsoposal, int bidType) {
       return genericDialog = new GenericDialog(context, listener, amount, metHint, tvHeader, btnText1, btnText2, floatingLabelText, proposal, hintPsoposal, bidType);

    }
    private GenericDialog(Context context,
                         ProposalAndBidAmountEditListener proposalListener,
                         double bidAmount, String metHint,
                         String tvHeader, String btnText1, String btnText2, String floatingLabelText, String proposal, String hintPsoposal, int bidType) {
        super(context);
        this.amount = bidAmount;
        this.metHint = metHint;
        this.tvHeader = tvHeader;
        this.btnText1 = btnText1;
        this.btnText2 = btnText2;
        this.floatingLabelText = floatingLabelText;
        this.proposal = proposal;
        this.hintPsoposal = hintPsoposal;
        this.proposalListener = proposalListener;
        this.bidType = bidType;
        // Enables the proposal branch in submit and shows the proposal views in setData.
        this.isProposal = true;



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reject_button);
        // init must follow setContentView so findViewById finds the views, and setData must follow
        // init because it writes into the bound views.
        init();
        setDialogWindow();
        setData();
    }

    private void dissmissDialog() {
        dismiss();
        // The static field is cleared only if it still holds this dialog, so cancelling an older
        // dialog leaves a newer one in place.
        if (genericDialog == this) {
            genericDialog = null;
        }
    }

    private void init() {
        tvProjectProposalLabel=findViewById(R.id.tvProjectProposalLabel);
        metProposal=findViewById(R.id.metProposal);
        metField = findViewById(R.id.metDeductAmount);
        tvHeaderDialog = findViewById(R.id.tvRejectOrderHeader);
        btnCancel = findViewById(R.id.btnCancelOrderRejection);
        btnSubmit = findViewById(R.id.btnSubmitOrderAmount);
        // Listeners are attached only after every view is bound, because the submit handler reads
        // metField and metProposal.
        setOnClickListener();
    }

    private void setOnClickListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty amount in proposal mode skips the listener, and the next block is
                // skipped too, so nothing happens.
                if(isProposal && !metField.getText().toString().isEmpty()){
                    // Text that is not a number shows an error on the field and submits nothing.
                    Double proposalAmount;
                    try {
                        // Any text Double.valueOf accepts passes, for example "12.5" becomes 12.5.
                        proposalAmount = Double.valueOf(metField.getText().toString());
                    } catch (NumberFormatException e) {
                        metField.setError(TextUtil.getString(metField.getContext(), R.string.please_enter_something));
                        return;
                    }
                    // After this call control falls through, but in proposal mode order and
                    // itemOrder are both null, so the blocks below do nothing more.
                    proposalListener.onProposalAmountEdited(proposalAmount, metProposal.getText().toString());
                }
                // An empty field does nothing, with no error shown, except in preparation time mode.
                if (!metField.getText().toString().isEmpty() || isPreparationTime) {
                    // One catch covers both rejection paths: a non-numeric entry such as "abc"
                    // shows the cancellation amount error and ends the click.
                    try {
                    if (order != null) {
                        // The amount must be strictly below the total: with a total of 100,
                        // entering 100 shows the error and 99.5 submits 99.5.
                        if (order.getTotalAmount() > Double.parseDouble(metField.getText().toString())) {
                            listener.onOrderRejectioAmountSubmit(order, Double.parseDouble(metField.getText().toString()));
                        } else {
                            metField.setError(TextUtil.getString(metField.getContext(), R.string.text_cancellation_amount_error));
                        }
                    } else if (itemOrder != null && isRejectButtonClickedInItem) {

                        // The same strict check against the item order's total applies before the
                        // product id is passed on.
                        if (itemOrder.getTotalAmount() > Double.parseDouble(metField.getText().toString())) {
                            listener.onRejectItemOrder(itemOrder, Double.parseDouble(metField.getText().toString()), productId);
                        } else {
                            metField.setError(TextUtil.getString(metField.getContext(), R.string.text_cancellation_amount_error));
                        }
                    }
                    } catch (NumberFormatException e) {
                        metField.setError(TextUtil.getString(metField.getContext(), R.string.text_cancellation_amount_error));
                        return;
                    }

                    // Preparation time is reached by elimination: itemOrder is set and none of the
                    // item rejection, proposal or whole-order flags is set.
                    if (itemOrder != null && !isRejectButtonClickedInItem && !isProposal && !isRejectItemInOrder) {
                        // An empty field, or no listener passed, shows the error.
                        if (!metField.getText().toString().isEmpty() && editPreparationTimeListeneristener != null) {
                            // The text goes out unparsed, for example "20", with no numeric check
                            // here.
                            editPreparationTimeListeneristener.onPreparationtimeEdited(itemOrder, metField.getText().toString());
                        } else {
                            metField.setError(TextUtil.getString(metField.getContext(), R.string.please_enter_something));
                        }

                    }
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses this dialog and clears the static field only if it still points here.
                dissmissDialog();
            }
        });
    }

    private void setData() {
        // The label text is built in every mode but is shown only in proposal mode.
        tvProjectProposalLabel.setText(
                TextUtil.getTerminology().getPROJECT() +
                        TextUtil.getString(tvProjectProposalLabel.getContext(), R.string.text_proposal));

        if (isPreparationTime) {
            // The stored minutes go in as digits, for example 20 becomes "20".
            metField.setText((String.valueOf(preparationTime)));
        }
        if(isProposal){
            tvProjectProposalLabel.setVisibility(View.VISIBLE);
            metProposal.setVisibility(View.VISIBLE);
        }
        else
        {
            tvProjectProposalLabel.setVisibility(View.GONE);
            metProposal.setVisibility(View.GONE);
        }
        metField.setHint(metHint);
        // The proposal hint and text are set in every mode; outside proposal mode these fields
        // were never assigned and the views are hidden.
        metProposal.setHint(hintPsoposal);
        metProposal.setText(proposal);
        // keep the preparation time shown instead of the unused amount
        if (!isPreparationTime) {
            // In the rejection modes this writes the default amount, so the field starts at "0.0".
            metField.setText(String.valueOf(amount));
        }
        btnSubmit.setText(btnText1);
        btnCancel.setText(btnText2);
        tvHeaderDialog.setText(tvHeader);
        // The floating label comes from the caller, like the hint.
        metField.setFloatingLabelText(floatingLabelText);

        // The amount field is shown for a bid type of 1, for whole-order and item rejection and
        // for preparation time.
        if (bidType == 1||isRejectItemInOrder||isRejectButtonClickedInItem||isPreparationTime) metField.setVisibility(View.VISIBLE);
        else metField.setVisibility(View.GONE);
    }

    private void setDialogWindow() {
        // Copying the window's current attributes first means only the width, height and gravity
        // change.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // The dialog spans the full screen width and wraps its content's height.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }


}
