package com.example.yelomerchantappp.signUp.model;

/**
 * The sms_gateway entry of the sign-up answer; the app reads none of its fields.
 */
public class SmsGateway {
}
