package com.example.yelomerchantappp.Utils;

import android.app.Activity;

import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.OnboardingBusinessType;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;

/**
 * The logged-in merchant: what a completed login sets up, and the onboarding flow it is in.
 */
public class UserUtil {

    /**
     * Saves the login, reloads its terminology and sets up the chat for the session.
     */
    public static void onLogin(Activity activity, LoginData loginData) {
        CommonData.saveLoginResponseData(loginData);
        TextUtil.setTerminology();
        HippoUtil.configureHippo(activity);
    }

    public static boolean isFreelanceOnboarding() {
        return CommonData.getLoginResponseData().getOnboardingBusinessType() == OnboardingBusinessType.FREELANCER;
    }

    public static boolean isLaundryFlow() {
        return CommonData.getLoginResponseData().getOnboardingBusinessType() == OnboardingBusinessType.LAUNDRY;
    }
}
