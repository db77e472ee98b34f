/*
 * Numeric user types compared against the login data in CommonData.isAdmin and isManager, plus
 * analytics labels for three types.
 */
package com.example.yelomerchantappp.database;

public interface UserTypeConstants {
    int USER_TYPE_ADMIN = 2;
    int USER_TYPE_MERCHANT = 3;
    int USER_TYPE_MANAGER = 8;
    int USER_TYPE_CUSTOMER = 7;

    String ANALYTICS_USER_TYPE_ADMIN = "ADMIN";
    String ANALYTICS_USER_TYPE_MANAGER = "MANAGER";
    String ANALYTICS_USER_TYPE_MERCHANT = "MERCHANT";
}
