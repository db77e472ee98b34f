/*
 * Applies action rules to orders from the orders-list model, mirroring the item-level helpers. It
 * gates accept/reject, status changes, tracking and the cancellation dialog on job status, the
 * order's own canChangeStatus flag, the user's role and the Tookan setting in login data. Orders
 * whose business type and pdOrAppointment are both 2 are excluded here from accept/reject, status
 * change and tracking. It also chooses which order details activity to open.
 */
package com.example.yelomerchantappp.Utils;

import com.example.yelomerchantappp.changeOrderStatus.model.OrderStatus;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.UserTypeConstants;
import com.example.yelomerchantappp.home.model.myOrdersData.Order;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.orderDetails.activity.FreelancerOrderDetailsActivity;
import com.example.yelomerchantappp.orderDetails.activity.OrderDetailsActivity;

import java.util.ArrayList;

public class OrderUtil {
    /**
     * Requires job status 9 and the order's canChangeStatus flag. The user must be admin or
     * merchant, or a manager with update permission. Business type and pdOrAppointment must not
     * both equal 2.
     */
    public static boolean canAcceptReject(Order order) {
        LoginData loginData = CommonData.getLoginResponseData();
        return order.getJobStatus() == 9
                && order.canChangeStatus() && ((loginData.getUserType() == UserTypeConstants.USER_TYPE_ADMIN || loginData.getUserType() == UserTypeConstants.USER_TYPE_MERCHANT)
                || (loginData.getUserType() == UserTypeConstants.USER_TYPE_MANAGER && loginData.getPermissions().getOrderPermission().getUpdate()))
                && (order.getBusinessType() != 2
                || order.getPdOrAppointment() != 2);
    }

    /**
     * Returns the activity class, not an intent. It chooses the freelancer details screen when
     * UserUtil reports freelance onboarding.
     */
    public static Class<?> getOrderDetailsActivity() {

        Class<?> aClass;
        if (UserUtil.isFreelanceOnboarding()) {
            aClass = FreelancerOrderDetailsActivity.class;
        } else {
            aClass = OrderDetailsActivity.class;
        }
        return aClass;
    }

    /**
     * Shares every other condition with canAcceptReject. For job status 9, canAcceptReject is
     * therefore true whenever the rest here hold, and this method returns false. It can only
     * return true for status 10, or for 12 when Tookan is inactive.
     */
    public static boolean canChangeStatus(Order order) {
        LoginData loginData = CommonData.getLoginResponseData();

        return ! canAcceptReject(order) && order.canChangeStatus()
                && getChangeableStatus(loginData).contains(order.getJobStatus())
                && ((loginData.getUserType() == UserTypeConstants.USER_TYPE_MERCHANT || loginData.getUserType() == UserTypeConstants.USER_TYPE_ADMIN)
                || (loginData.getUserType() == UserTypeConstants.USER_TYPE_MANAGER && loginData.getPermissions().getOrderPermission().getUpdate()))
                && (order.getBusinessType() != 2
                || order.getPdOrAppointment() != 2);
    }

    /**
     * Status 12 is allowed only when isTookanActive is false, matching getOrderStatusList, which
     * offers the 12 entry only then.
     */
    private static ArrayList<Integer> getChangeableStatus(LoginData loginData) {
        ArrayList<Integer> status = new ArrayList<>();
        if (loginData.isTookanActive()) {
            status.add(9);
            status.add(10);
        } else {
            status.add(9);
            status.add(10);
            status.add(12);
        }
        return status;
    }

    /**
     * True for status 9, 10 or 12 with a non-empty tracking link. getTrackingLink must not return
     * null.
     */
    public static boolean canTrackOrder(Order order) {
        return !order.getTrackingLink().isEmpty() && (order.getJobStatus() == 10
                || order.getJobStatus() == 9
                || order.getJobStatus() == 12)
                && (order.getBusinessType() != 2
                || order.getPdOrAppointment() != 2);
    }

    /**
     * Unlike the item-level version, status 9 has no case here and gets an empty list. This is
     * consistent with canChangeStatus never passing for status 9.
     */
    public static ArrayList<OrderStatus> getOrderStatusList(Order order) {
        ArrayList<OrderStatus> orderStatusArrayList = new ArrayList<>();

        switch (order.getJobStatus()) {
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

    public static boolean getIsDialogToPop(Order order) {
        return CommonData.getLoginResponseData().getIsCancellationPolicyEnabled() &&
                order.getTaskType() != 1;
    }

    /**
     * Has no role check, unlike canChangeStatus. Any status other than 13 and 15 passes when the
     * order flag allows it and Tookan is inactive.
     */
    public static boolean canFreelancerChangeStatus(Order order) {
        return order.canChangeStatus() && ! CommonData.getLoginResponseData().isTookanActive() &&
                order.getJobStatus() != 15 &&
                order.getJobStatus() != 13;
    }
}
