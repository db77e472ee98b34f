/*
 * Order status codes, both as plain ints and as an enum carrying the same numbers.
 * ORDER_STATUS_ONGOING and ORDER_STATUS_DISPATCHED share the value 12, so a status of 12 matches
 * both.
 */
package com.example.yelomerchantappp.database;

public interface OrderConstants {
    int ORDER_STATUS_PENDING = 9;
    int ORDER_STATUS_ASSIGNED = 10;
    int ORDER_STATUS_ONGOING = 12;
    int ORDER_STATUS_CANCELLED = 15;
    int ORDER_STATUS_COMPLETED = 13;
    int ORDER_STATUS_DISPATCHED = 12;
    enum OrderStatusType {
        BID_OPEN(1),
        BID_PENDING(2),
        BID_LOST(3),
        PENDING(9),
        ORDERED(10),
        ACCEPTED(11),
        DISPATCHED(12),
        COMPLETED(13),
        REJECTED(14),
        CANCELLED(15),
        DISPATCHED2(16),
        DISPATCHED3(17),
        PAID(21),
        UNPAID(22),
        REFUNDED(23),
        EDITED(24),
        CREATED(25),
        FAILED(26),
        PARTIALLY_REFUNDED(27),
        PAYMENT_CAPTURED(28),
        PAYMENT_RELEASED(29),
        ON_HOLD_AMOUNT(30),
        MANUALLY_CREATED(31),
        PAY_LATER(32),
        PAY_BY_CASH(33),
        DEBT_ADDED(34),
        DEBT_UPDATED(35),
        CANCELLATION_POLICY_DEBT(36),
        VENDOR_PAYED_DEBT(37),
        REMARK_ADDED(38);

        public final int orderStatus;

        OrderStatusType(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Scans all values in order and returns the first match, or null for an unknown code; 12
         * gives DISPATCHED and 20 gives null, so callers must check for null.
         */
        public static OrderStatusType fromOrderStatus(int requestStatus) {
            for (OrderStatusType type : values()) {
                if (type.orderStatus == requestStatus)
                    return type;
            }
            return null;
        }
    }
}
