/*
 * Integer codes for onboarding business categories; the values are neither ordered nor contiguous,
 * so compare against each constant.
 */
package com.example.yelomerchantappp.database;

public interface OnboardingBusinessType {

    int GROCERIES = 802;
    int FOOD = 8;
    int PHARMACY = 803;
    int LAUNDRY =805;
    int HOME_SERVICES = 701;
    int FREELANCER = 12;
    int BEAUTY = 7;
    int RENTALS = 9;
    int CAR_RENTAL = 902;
    int CANNABIS = 801;
    int FOOD_CATERING = 804;


}
