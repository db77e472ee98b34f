package com.example.yelomerchantappp.signUp.model;

/**
 * The wallet entry of the sign-up answer; the app reads none of its fields.
 */
public class Wallet {
}
