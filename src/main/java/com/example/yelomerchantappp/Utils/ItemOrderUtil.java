/*
 * Decides which actions a merchant screen may offer on one order item: tracking, accepting or
 * rejecting, and moving it to a new job status. It bases this on the logged-in user's session data
 * held by CommonData and on fields of the order and its line item. It also turns status codes,
 * unit codes and transaction codes into localized labels, taking terminology from TextUtil.
 * canChangeStatus calls canAcceptReject and negates it, so for the same order and login state at
 * most one of the two returns true. Each method that reads login data dereferences it directly, so
 * CommonData must already hold a non-null login response.
 */
package com.example.yelomerchantappp.Utils;

import android.content.Context;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.changeOrderStatus.model.OrderStatus;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.OrderConstants;
import com.example.yelomerchantappp.database.PaymentConstants;
import com.example.yelomerchantappp.database.UserTypeConstants;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.OrderDetail;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Services;

import java.util.ArrayList;

public class ItemOrderUtil {
    /**
     * True only when the item's product has a services object with a non-null, non-empty tracking
     * link. orderDetail.getProduct() must not return null.
     */
    public static boolean canTrackOrder(OrderDetail orderDetail) {
        Services services = orderDetail.getProduct().getServices();
        return ! (services == null
                || services.getTrackingLink() == null
                || services.getTrackingLink().isEmpty());
    }

    /**
     * Every condition must hold. Services must be present, and the item must not currently qualify
     * for accept/reject. Business type and pdOrAppointment must both be 2. The job status must be
     * outside the list from getJobStatusList, though status 12 passes anyway when isTookanActive
     * is false. The role must be admin or merchant, or manager with order update permission.
     * Short-circuit evaluation means the manager permission chain is only read for managers.
     */
    public static boolean canChangeStatus(OrderDetail orderDetail, Order order) {
        LoginData loginData = CommonData.getLoginResponseData();

        return orderDetail.getProduct().getServices() != null &&
                ! canAcceptReject(orderDetail, order) &&
                order.getBusinessType() == 2 &&
                order.getPdOrAppointment() == 2 &&
                (! getJobStatusList().contains(orderDetail.getProduct().getServices().getJobStatus())
                        || (orderDetail.getProduct().getServices().getJobStatus() == 12 && ! loginData.isTookanActive())) &&
                ((loginData.getUserType() == UserTypeConstants.USER_TYPE_ADMIN || loginData.getUserType() == UserTypeConstants.USER_TYPE_MERCHANT)
                        || (loginData.getUserType() == UserTypeConstants.USER_TYPE_MANAGER && loginData.getPermissions().getOrderPermission().getUpdate()));

    }

    /**
     * True when the item's job status is 9 and the role check passes. Beyond that, either
     * accept/reject must be enabled for the account, or the order must be paid through BILLPLZ
     * with a transaction status other than 2. The three transaction comparisons reduce to that one
     * test, since 1 and 0 already differ from 2. Example: BILLPLZ, transaction status 1,
     * acceptRejectEnabled false, admin user and job status 9 give true.
     */
    public static boolean canAcceptReject(OrderDetail orderDetail, Order order) {
        LoginData loginData = CommonData.getLoginResponseData();

        return orderDetail.getProduct().getServices() != null &&
                orderDetail.getProduct().getServices().getJobStatus() == 9 &&
                (loginData.getAcceptRejectEnabled()
                        || (order.getPaymentMethod() == PaymentConstants.PaymentValue.BILLPLZ.intValue &&
                        (order.getTransactionStatus() != 2
                                || order.getTransactionStatus() == 1
                                || order.getTransactionStatus() == 0))) &&
                ((loginData.getUserType() == UserTypeConstants.USER_TYPE_ADMIN || loginData.getUserType() == UserTypeConstants.USER_TYPE_MERCHANT)
                        || (loginData.getUserType() == UserTypeConstants.USER_TYPE_MANAGER && loginData.getPermissions().getOrderPermission().getUpdate()));
    }

    /**
     * Builds a new list on each call from the OrderConstants enum values. canChangeStatus only
     * tests membership in it.
     */
    private static ArrayList<Integer> getJobStatusList() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(OrderConstants.OrderStatusType.CANCELLED.orderStatus);
        list.add(OrderConstants.OrderStatusType.COMPLETED.orderStatus);
        list.add(OrderConstants.OrderStatusType.DISPATCHED.orderStatus);
        list.add(OrderConstants.OrderStatusType.REJECTED.orderStatus);

        return list;
    }

    /**
     * Lists the statuses an item may move to from its current job status, each pairing a
     * terminology label with the code it sets. Statuses 9 and 10 give the same choices. For
     * example, status 10 with isTookanActive false yields dispatched (12), completed (13) and
     * cancelled (15); with it true, the 12 entry is left out. Status 12 offers only 13 and 15, and
     * any other status returns an empty list.
     */
    public static ArrayList<OrderStatus> getOrderStatusList(Order order) {
        ArrayList<OrderStatus> orderStatusArrayList = new ArrayList<>();
        switch (order.getJobStatus()) {
            case 9:
                if (! CommonData.getLoginResponseData().isTookanActive()) {
                    orderStatusArrayList.add(new OrderStatus(
                            TextUtil.getTerminology().getDISPATCHED(),
                            12
                    ));
                }
                orderStatusArrayList.add(new OrderStatus(
                        TextUtil.getTerminology().getCOMPLETED(),
                        13
                ));
                orderStatusArrayList.add(new OrderStatus(
                        TextUtil.getTerminology().getCANCELLED(),
                        15
                ));
                break;
            case 10:
                if (! CommonData.getLoginResponseData().isTookanActive()) {
                    orderStatusArrayList.add(new OrderStatus(
                            TextUtil.getTerminology().getDISPATCHED(),
                            12
                    ));
                }
                orderStatusArrayList.add(new OrderStatus(
                        TextUtil.getTerminology().getCOMPLETED(),
                        13
                ));
                orderStatusArrayList.add(new OrderStatus(
                        TextUtil.getTerminology().getCANCELLED(),
                        15
                ));
                break;
            case 12:
                orderStatusArrayList.add(new OrderStatus(
                        TextUtil.getTerminology().getCOMPLETED(),
                        13
                ));
                orderStatusArrayList.add(new OrderStatus(
                        TextUtil.getTerminology().getCANCELLED(),
                        15
                ));
                break;
        }

        return orderStatusArrayList;
    }

    /**
     * Returns a new list on each call holding the pending, ordered, dispatched and accepted codes
     * from OrderConstants.
     */
    public static ArrayList<Integer> getStatusList(){
        ArrayList<Integer> list = new ArrayList<>();
        list.add(OrderConstants.OrderStatusType.PENDING.orderStatus);
        list.add(OrderConstants.OrderStatusType.ORDERED.orderStatus);
        list.add(OrderConstants.OrderStatusType.DISPATCHED.orderStatus);
        list.add(OrderConstants.OrderStatusType.ACCEPTED.orderStatus);

        return list;
    }

    /**
     * Converts the code to its enum value and returns that value's terminology label. PENDING and
     * ORDERED keep the initial empty string, as does any enum value reaching the default branch.
     */
    public static String getItemOrderStatus(int jobStatus) {
        String itemOrderStatus = "";
        switch (OrderConstants.OrderStatusType.fromOrderStatus(jobStatus)) {
            case PENDING:
                break;
            case REJECTED:
                itemOrderStatus = TextUtil.getTerminology().getREJECTED();
                break;
            case COMPLETED:
                itemOrderStatus = TextUtil.getTerminology().getCOMPLETED();
                break;
            case CANCELLED:
                itemOrderStatus = TextUtil.getTerminology().getCANCELLED();
                break;
            case ACCEPTED:
                itemOrderStatus = TextUtil.getTerminology().getACCEPTED();
                break;
            case ORDERED:
                break;
            case DISPATCHED:
                itemOrderStatus = TextUtil.getTerminology().getDISPATCHED();
                break;
            default:
                itemOrderStatus = "";
                break;
        }
        return itemOrderStatus;
    }

    /**
     * True only for onboarding business types 8 and 802.
     */
    public static boolean getIsPreperationTime() {
        LoginData loginData = CommonData.getLoginResponseData();
        return loginData.getOnboardingBusinessType() == 8
                || loginData.getOnboardingBusinessType() == 802;
    }

    /**
     * Example: unitType 3, an onboarding type other than 805 and order business type 2 give true.
     * unitType 1, or onboarding type 805, always gives false.
     */
    public static boolean getIsUnitType(int unitType, Order order) {
        LoginData loginData = CommonData.getLoginResponseData();
        return (unitType != 1 && loginData.getOnboardingBusinessType() != 805)
                && order.getBusinessType() == 2;
    }

    /**
     * Maps unit codes 1 to 11 to string resources through TextUtil. Any other code, including 0 or
     * a negative value, yields an empty string.
     */
    public static String getUnitType(int unitType, Context context) {
        String unitName = "";
        switch (unitType) {
            case 1:
                unitName = TextUtil.getString(context, R.string.unit);
                break;
            case 2:
                unitName = TextUtil.getString(context, R.string.minute);
                break;
            case 3:
                unitName = TextUtil.getString(context, R.string.hour);
                break;
            case 4:
                unitName = TextUtil.getString(context, R.string.day);
                break;
            case 5:
                unitName = TextUtil.getString(context, R.string.week);
                break;
            case 6:
                unitName = TextUtil.getString(context, R.string.month);
                break;
            case 7:
                unitName = TextUtil.getString(context, R.string.year);
                break;
            case 8:
                unitName = TextUtil.getString(context, R.string.kg);
                break;
            case 9:
                unitName = TextUtil.getString(context, R.string.pound);
                break;
            case 10:
                unitName = TextUtil.getString(context, R.string.person);
                break;
            case 11:
                unitName = TextUtil.getString(context, R.string.kilometer);
                break;
            default:
                unitName = "";
                break;
        }

        return unitName;
    }

    /**
     * True when the account has the cancellation policy enabled and the order's task type is not
     * 1. OrderUtil.getIsDialogToPop applies the same rule to the list-screen Order type.
     */
    public static boolean getIsDialogToShow(Order order) {
        return CommonData.getLoginResponseData().getIsCancellationPolicyEnabled()
                && order.getTaskType() != 1;
    }

    /**
     * Sets the view's text colour as a side effect and returns the matching label, so it must run
     * on the thread that owns the view. Codes 1 and 2 both show as paid. Any code not listed, such
     * as 0, shows as unpaid in the failed colour.
     */
    public static String getTransactionStatusValue(TextView textView, int transactionStatus) {
        String status = "";
        switch (transactionStatus) {
            case 1:
            case 2:
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.status_successful));
                status = TextUtil.getString(textView.getContext(), R.string.paid);
                break;
            case 6:
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.status_refund));
                status = TextUtil.getString(textView.getContext(), R.string.text_refunded);
                break;
            case 8:
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.status_partial_laundry));
                status = TextUtil.getString(textView.getContext(), R.string.partial_text);
                break;
            case 9:
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.status_refund));
                status = TextUtil.getString(textView.getContext(), R.string.partially_refunded);
                break;
            case 10:
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.status_onhold_laundry));
                status = TextUtil.getString(textView.getContext(), R.string.onhold_text);
                break;
            default:
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.status_failed));
                status = TextUtil.getString(textView.getContext(), R.string.unpaid);
                break;
        }

        return status;
    }

    /**
     * Returns true for exactly the codes that getTransactionStatusValue gives a non-default label:
     * 1, 2, 6, 8, 9 and 10. A code added to either switch should be weighed against the other so
     * "paid" and the shown label stay consistent.
     */
    public static boolean isTransationStatusPaid(int transactionStatus) {

        boolean isTransactionPaid = false;

        switch (transactionStatus) {
            case 1:
            case 2:
            case 6:
            case 8:
            case 9:
            case 10:
                isTransactionPaid = true;
                break;
        }
        return isTransactionPaid;
    }
}
