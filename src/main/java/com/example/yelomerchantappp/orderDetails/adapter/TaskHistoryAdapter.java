/*
 * Shows an order's task history as a timeline with one row per TaskHistoryData entry: its date,
 * alternating dot colours, end connectors and a generated sentence. getHistoryText builds the
 * sentence. It turns the entry's numeric job status into an OrderConstants.OrderStatusType and
 * joins localized strings, terminology words from TextUtil, currency-formatted amounts and an
 * actor name from getUserTypeString. The adapter keeps the list it is given and reports its size
 * as the item count.
 */
package com.example.yelomerchantappp.orderDetails.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.OrderConstants;
import com.example.yelomerchantappp.database.UserTypeConstants;
import com.example.yelomerchantappp.orderDetails.model.TaskHistoryData;

import java.util.ArrayList;

public class TaskHistoryAdapter extends RecyclerView.Adapter<TaskHistoryAdapter.MyViewHolder> {
    /**
     * The empty list set here is replaced by the constructor argument. That argument must be
     * non-null, because getItemCount calls size() on it directly.
     */
    private ArrayList<TaskHistoryData> taskHistoryList = new ArrayList<>();

    public TaskHistoryAdapter(ArrayList<TaskHistoryData> taskHistoryList) {
        this.taskHistoryList = taskHistoryList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_order_task_history_recycler_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The entry is looked up by the holder's adapter position, not by the position argument.
        TaskHistoryData taskHistoryData = taskHistoryList.get(holder.getAdapterPosition());
        holder.tvHistoryDateTime.setText(DateUtil.displayLocalDateTime(taskHistoryData.getCreationDatetime()));
        holder.tvHistoryText.setText(getHistoryText(taskHistoryData, holder.tvHistoryText.getContext()));
        // Rows at even positions get the even dot colour and rows at odd positions get the odd
        // one, e.g. rows 0, 1, 2 get even, odd, even.
        int color = holder.getAdapterPosition() % 2 == 0 ? R.color.task_history_dot_color_even : R.color.task_history_dot_color_odd;
        holder.ivCenterDot.setColorFilter(ContextCompat.getColor(holder.tvHistoryText.getContext(), color), PorterDuff.Mode.SRC_IN);
        // The upper connector is hidden on the first row and the lower one on the last, so a
        // one-row list shows neither.
        holder.vUpperView.setVisibility(holder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        holder.vLowerView.setVisibility(holder.getAdapterPosition() == taskHistoryList.size() - 1 ? View.GONE : View.VISIBLE);

    }

    /**
     * A null entry gives an empty string. finalText starts empty, so a case that appends with +=
     * and a case that assigns with = give the same result, and a status that matches no case
     * returns "".
     */
    private String getHistoryText(TaskHistoryData taskHistoryData, Context context) {
        if (taskHistoryData == null) return "";

        String finalText = "";
        // The raw job status is converted to an enum constant so that related statuses can share
        // one case body.
        switch (OrderConstants.OrderStatusType.fromOrderStatus(taskHistoryData.getJobStatus())) {
            case CREATED:
                finalText += TextUtil.getTerminology().getORDER() + TextUtil.getString(context, R.string.empty_space) +
                        TextUtil.getString(context, R.string.placed_by) + TextUtil.getString(context, R.string.empty_space) + getUserTypeString(taskHistoryData, context);
                break;
            // These seven statuses share one body. It starts with the product name when productId
            // is above 0, otherwise the ORDER terminology word, then picks a status word by
            // comparing the raw status again. For example, PENDING with productId 0, source 2 and
            // an admin user gives ORDER + " " + marked_as + " " + PENDING + " " + text_by + " " +
            // text_admin.
            case PENDING:
            case DISPATCHED:
            case ORDERED:
            case ACCEPTED:
            case COMPLETED:
            case REJECTED:
            case CANCELLED:

                finalText += (taskHistoryData.getProductId() > 0 ?
                        taskHistoryData.getName() :
                        TextUtil.getTerminology().getORDER()) +
                        TextUtil.getString(context, R.string.empty_space);
                // The shared case body cannot tell the statuses apart, so each raw status is
                // compared with the enum's orderStatus value. ORDERED and ACCEPTED both show the
                // ACCEPTED word.
                if (taskHistoryData.getJobStatus() == OrderConstants.OrderStatusType.PENDING.orderStatus){
                    finalText += TextUtil.getString(context,R.string.marked_as) +
                            TextUtil.getString(context,R.string.empty_space) +
                            TextUtil.getTerminology().getPENDING();
                }
                else if (taskHistoryData.getJobStatus() == OrderConstants.OrderStatusType.DISPATCHED.orderStatus) {
                    finalText += TextUtil.getTerminology().getDISPATCHED();
                }
                else if (taskHistoryData.getJobStatus() == OrderConstants.OrderStatusType.ORDERED.orderStatus
                        || taskHistoryData.getJobStatus() == OrderConstants.OrderStatusType.ACCEPTED.orderStatus) {
                    finalText += TextUtil.getTerminology().getACCEPTED();
                } else if (taskHistoryData.getJobStatus() == OrderConstants.OrderStatusType.COMPLETED.orderStatus) {
                    finalText += TextUtil.getString(context,R.string.marked_as) +
                            TextUtil.getString(context,R.string.empty_space) +TextUtil.getTerminology().getCOMPLETED();
                } else if (taskHistoryData.getJobStatus() == OrderConstants.OrderStatusType.REJECTED.orderStatus) {
                    finalText += TextUtil.getTerminology().getREJECTED();
                } else if (taskHistoryData.getJobStatus() == OrderConstants.OrderStatusType.CANCELLED.orderStatus) {
                    finalText += TextUtil.getTerminology().getCANCELLED();
                }
                // This space is always appended, so when the source is neither 1 nor 2 the text
                // ends with a trailing space.
                finalText += TextUtil.getString(context, R.string.empty_space);

                // Source 1 adds "through" plus the DELIVERY word. Source 2 adds "by" plus the
                // actor name. Any other source adds nothing.
                if (taskHistoryData.getSource() == 1) {
                    finalText += TextUtil.getString(context, R.string.text_through) + TextUtil.getString(context, R.string.empty_space) + TextUtil.getTerminology().getDELIVERY();
                } else if (taskHistoryData.getSource() == 2) {
                    finalText += TextUtil.getString(context, R.string.text_by) + TextUtil.getString(context, R.string.empty_space) + getUserTypeString(taskHistoryData, context);
                }
                break;
            case PAID:
                // A payment by a customer reads as a payment received, with the amount added only
                // when totalAmount is above 0. Any other user type reads as marked as paid by that
                // actor.
                if (taskHistoryData.getUserType() == UserTypeConstants.USER_TYPE_CUSTOMER) {
                    finalText = TextUtil.getTerminology().getPAYMENT() + TextUtil.getString(context, R.string.empty_space) +
                            TextUtil.getString(context, R.string.text_received);
                    if (taskHistoryData.getTotalAmount() > 0) {
                        // The amount goes into getDoubleValue as a string built by concatenation,
                        // and the currency symbol is placed before it.
                        finalText += TextUtil.getString(context, R.string.hiphen) + TextUtil.getString(context, R.string.empty_space) +
                                TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(taskHistoryData.getTotalAmount() + "");
                    }
                } else {
                    finalText = TextUtil.getString(context, R.string.marked_as_paid_by) + TextUtil.getString(context, R.string.empty_space)
                            + getUserTypeString(taskHistoryData, context);
                }
                break;
            case UNPAID:
                finalText = TextUtil.getString(context, R.string.system_checked_for_the) + TextUtil.getString(context, R.string.empty_space) +
                        TextUtil.getTerminology().getPAYMENT() + TextUtil.getString(context, R.string.empty_space) +
                        TextUtil.getString(context, R.string.status_but_found_not_done);
                break;
            // Captured, released and failed share the Payment prefix. The raw status picks the
            // verb, and the amount is added after it only when it is positive.
            case PAYMENT_CAPTURED:
            case PAYMENT_RELEASED:
            case FAILED:
                finalText = TextUtil.getTerminology().getPAYMENT() + TextUtil.getString(context, R.string.empty_space);
                if (taskHistoryData.getJobStatus() == OrderConstants.OrderStatusType.PAYMENT_CAPTURED.orderStatus) {
                    finalText += TextUtil.getString(context, R.string.text_captured);
                } else if (taskHistoryData.getJobStatus() == OrderConstants.OrderStatusType.PAYMENT_RELEASED.orderStatus) {
                    finalText += TextUtil.getString(context, R.string.text_released);
                } else if (taskHistoryData.getJobStatus() == OrderConstants.OrderStatusType.FAILED.orderStatus) {
                    finalText += TextUtil.getString(context, R.string.text_failed);
                }
                if (taskHistoryData.getTotalAmount() > 0) {
                    finalText += TextUtil.getString(context, R.string.hiphen) + TextUtil.getString(context, R.string.empty_space) +
                            TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(taskHistoryData.getTotalAmount() + "");
                }
                break;
            case ON_HOLD_AMOUNT:
                finalText = TextUtil.getString(context, R.string.text_on_hold_amount);
                if (taskHistoryData.getTotalAmount() > 0) {
                    finalText += TextUtil.getString(context, R.string.hiphen) + TextUtil.getString(context, R.string.empty_space) +
                            TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(taskHistoryData.getTotalAmount() + "");
                }
                break;
            case PAY_BY_CASH:
                finalText = TextUtil.getTerminology().getPAYMENT() + TextUtil.getString(context, R.string.empty_space) +
                        TextUtil.getString(context, R.string.text_through) + TextUtil.getString(context, R.string.empty_space) +
                        TextUtil.getString(context, R.string.cash);
                break;
            case PAY_LATER:
                finalText = TextUtil.getTerminology().getPAYMENT() + TextUtil.getString(context, R.string.empty_space) +
                        TextUtil.getString(context, R.string.will_be_done_later);
                break;
            // Partial and full refunds produce the same wording. The amount shown comes from
            // refundedAmount rather than totalAmount.
            case PARTIALLY_REFUNDED:
            case REFUNDED:
                finalText = TextUtil.getTerminology().getPAYMENT() + TextUtil.getString(context, R.string.empty_space);
                finalText += TextUtil.getString(context, R.string.text_refunded);
                if (taskHistoryData.getRefundedAmount() > 0) {
                    finalText += TextUtil.getString(context, R.string.hiphen) + TextUtil.getString(context, R.string.empty_space) +
                            TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(taskHistoryData.getRefundedAmount() + "");
                }
                break;
            case EDITED:
                finalText += TextUtil.getTerminology().getORDER() + TextUtil.getString(context, R.string.empty_space)
                + TextUtil.getString(context,R.string.edited_by)+TextUtil.getString(context,R.string.empty_space)
                + getUserTypeString(taskHistoryData,context);
                // Both amount lines are added only when previousAmount and totalAmount are both
                // above 0. For example, 100 and 120 add a "previous amount" line with 100 and a
                // "new amount" line with 120; if either is 0, only the first sentence remains.
                if (taskHistoryData.getTotalAmount() > 0 && taskHistoryData.getPreviousAmount() > 0) {
                    finalText += TextUtil.getString(context,R.string.new_line) +
                            TextUtil.getString(context,R.string.previous_amount) +
                            TextUtil.getString(context,R.string.hiphen) +
                    TextUtil.getString(context,R.string.empty_space) +
                            TextUtil.getCurrencySymbol() +
                            TextUtil.getDoubleValue(taskHistoryData.getPreviousAmount() + "");

                    finalText += TextUtil.getString(context,R.string.new_line) +
                            TextUtil.getString(context,R.string.new_amount) +
                            TextUtil.getString(context,R.string.hiphen) +
                            TextUtil.getString(context,R.string.empty_space) +
                            TextUtil.getCurrencySymbol() +
                            TextUtil.getDoubleValue(taskHistoryData.getTotalAmount() + "");
                }
                break;
            case MANUALLY_CREATED:
                // This uses the same product-or-ORDER prefix and the same source-based ending as
                // the grouped status case, with a fixed sent_to phrase in place of a status word.
                finalText += (taskHistoryData.getProductId() > 0 ? taskHistoryData.getName() : TextUtil.getTerminology().getORDER())
                        + TextUtil.getString(context, R.string.empty_space)
                        + TextUtil.getString(context, R.string.sent_to)
                        + TextUtil.getString(context,R.string.empty_space)
                        + TextUtil.getTerminology().getTOOKAN()
                        + TextUtil.getString(context,R.string.empty_space);

                if (taskHistoryData.getSource() == 1) {
                    finalText += TextUtil.getString(context, R.string.text_through) + TextUtil.getString(context, R.string.empty_space) + TextUtil.getTerminology().getDELIVERY();
                } else if (taskHistoryData.getSource() == 2) {
                    finalText += TextUtil.getString(context, R.string.text_by) + TextUtil.getString(context, R.string.empty_space) + getUserTypeString(taskHistoryData, context);
                }
                break;
            case DEBT_ADDED:
                // Unlike the paid and payment cases, the debt amount here is shown with no
                // positive check, so an amount of 0 is still printed.
                finalText = TextUtil.getString(context, R.string.debt_added) + TextUtil.getString(context, R.string.hiphen)
                        + TextUtil.getString(context, R.string.empty_space) + TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(taskHistoryData.getTotalAmount() + "");
                break;
            case DEBT_UPDATED:
                // The text reads from previousAmount to totalAmount, each formatted with the
                // currency symbol in front.
                finalText = TextUtil.getString(context, R.string.debt_updated_from) + TextUtil.getString(context, R.string.empty_space) +
                        "" + TextUtil.getCurrencySymbol() + "" + TextUtil.getDoubleValue(taskHistoryData.getPreviousAmount() + "") + TextUtil.getString(context, R.string.empty_space) +
                        TextUtil.getString(context, R.string.text_to) + TextUtil.getString(context, R.string.empty_space) + "" + TextUtil.getCurrencySymbol() + "" + TextUtil.getDoubleValue(taskHistoryData.getTotalAmount() + "");
                break;
            case CANCELLATION_POLICY_DEBT:
                finalText = TextUtil.getString(context, R.string.debt_added_for_cancellation) + TextUtil.getString(context, R.string.empty_space) +
                        "" + TextUtil.getCurrencySymbol() + "" + TextUtil.getDoubleValue(taskHistoryData.getTotalAmount() + "");
                break;
            case VENDOR_PAYED_DEBT:
                finalText = TextUtil.getString(context, R.string.debt_payed_by) + TextUtil.getString(context, R.string.empty_space) +
                        getUserTypeString(taskHistoryData, context) + TextUtil.getString(context, R.string.empty_space) +
                        TextUtil.getString(context, R.string.hiphen) + TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(taskHistoryData.getTotalAmount() + "");
                break;
            case REMARK_ADDED:
                finalText = TextUtil.getString(context,R.string.remark_added_by)
                        + TextUtil.getString(context,R.string.empty_space)
                        + getUserTypeString(taskHistoryData,context)
                        + TextUtil.getString(context,R.string.empty_space);
                // The remark goes on its own line and is added only when it is not empty.
                if (!taskHistoryData.getRemarks().isEmpty()){
                    finalText += TextUtil.getString(context,R.string.new_line) + taskHistoryData.getRemarks();
                }
                break;
        }

        return finalText;
    }

    /**
     * Turns the entry's user type into an actor label. A merchant shows the entry's merchant name
     * when CommonData.isAdmin() is true, and the generic MERCHANT word otherwise. Any unmatched
     * user type returns "", so sentences that end with the actor end with "by " and nothing after
     * it.
     */
    private String getUserTypeString(TaskHistoryData taskHistoryData, Context context) {
        if (taskHistoryData.getUserType() == UserTypeConstants.USER_TYPE_ADMIN)
            return TextUtil.getString(context, R.string.text_admin);
        else if (taskHistoryData.getUserType() == UserTypeConstants.USER_TYPE_MANAGER)
            return TextUtil.getTerminology().getMANAGER();
        else if (taskHistoryData.getUserType() == UserTypeConstants.USER_TYPE_MERCHANT) {
            if (CommonData.isAdmin())
                return taskHistoryData.getMerchantName();
            else
                return TextUtil.getTerminology().getMERCHANT();
        } else if (taskHistoryData.getUserType() == UserTypeConstants.USER_TYPE_CUSTOMER)
            return TextUtil.getTerminology().getCUSTOMER();
        return "";
    }

    @Override
    public int getItemCount() {
        return taskHistoryList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivCenterDot;
        private View vUpperView;
        private View vLowerView;
        private TextView tvHistoryDateTime;
        private TextView tvHistoryText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ivCenterDot = itemView.findViewById(R.id.ivCenterDot);
            vUpperView = itemView.findViewById(R.id.vUpperView);
            vLowerView = itemView.findViewById(R.id.vLowerView);
            tvHistoryDateTime = itemView.findViewById(R.id.tvHistoryDateTime);
            tvHistoryText = itemView.findViewById(R.id.tvHistoryText);
        }

    }
}
