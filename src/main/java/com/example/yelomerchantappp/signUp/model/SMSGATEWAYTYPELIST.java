package com.example.yelomerchantappp.signUp.model;

/**
 * The SMS_GATEWAY_TYPE_LIST entry of the sign-up answer; the app reads none of its fields.
 */
public class SMSGATEWAYTYPELIST {
}
