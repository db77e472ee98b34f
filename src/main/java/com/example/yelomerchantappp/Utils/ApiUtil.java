/*
 * Builds the base parameter set for authenticated API calls from the login data stored in
 * CommonData. Callers add their own parameters to the returned builder.
 */
package com.example.yelomerchantappp.Utils;

import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;
import com.example.yelomerchantappp.retrofit2.CommonParams;

public class ApiUtil {

    public static CommonParams.Builder getBuilder() {
        LoginData loginData = CommonData.getLoginResponseData();

        CommonParams.Builder builder = new CommonParams.Builder();

        builder.add("access_token", loginData.getAccessToken()).add("marketplace_user_id", loginData.getMarketplaceUserId());

        builder.add("user_id", loginData.getUserId());

        return builder;
    }

    /**
     * Passing false gives exactly what getBuilder() gives. Passing true also adds user_type from
     * the same login data.
     */
    public static CommonParams.Builder getBuilder(boolean needBDDType) {
        LoginData loginData = CommonData.getLoginResponseData();

        CommonParams.Builder builder = getBuilder();
        if (needBDDType) builder.add("user_type", loginData.getUserType());
        return builder;
    }
}
