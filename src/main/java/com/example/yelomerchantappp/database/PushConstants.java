/*
 * Intent extra key, push type codes and an event name used when handling push notifications.
 */
package com.example.yelomerchantappp.database;

public interface PushConstants {
    String EXTRA_PUSH_DATA = "EXTRA_PUSH_DATA";
    int PUSH_TYPE_ORDER_PLACED = 10;
    int PUSH_TYPE_PROJECT_POSTED = 25;
    String EVENT_PROJECT_POSTED = "EVENT_PROJECT_POSTED";

    int PUSH_TYPE_BILLING_PLAN = 22;
}
