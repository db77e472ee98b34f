/*
 * Filters incoming broadcasts down to a successful SMS retriever result. It pulls the first run of
 * six digits from the message text and republishes it inside the app through
 * LocalBroadcastManager, so the listening screen only needs an in-app receiver.
 */
package com.example.yelomerchantappp.otpScreen.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the SMS the SMS retriever (started by otpActivity) read and hands its six-digit code to
 * otpActivity as the local "action_otp_recieved" broadcast with "extra_otp".
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Matches six digits anywhere in the text, and find() takes the first match, so "code 1234567"
     * yields "123456".
     */
    private static final Pattern OTP = Pattern.compile("\\d{6}");

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || intent.getExtras() == null)
            return;
        Status status = (Status) intent.getExtras().get(SmsRetriever.EXTRA_STATUS);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS)
            return;
        // A missing message makes String.valueOf return the text "null". That has no digits, so
        // nothing is sent and nothing throws.
        Matcher matcher = OTP.matcher(String.valueOf(intent.getExtras().getString(SmsRetriever.EXTRA_SMS_MESSAGE)));
        if (matcher.find()) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("action_otp_recieved").putExtra("extra_otp", matcher.group()));
        }
    }
}
