/*
 * Turns a failed Retrofit response into an APIError by parsing the error body with the
 * response-body converter from RestClient's Retrofit instance. A missing body falls back to the
 * HTTP code and reason phrase. If parsing throws, the result takes the response code, or 900 when
 * that code is zero. Its message is the reason phrase, or the localized unexpected_error_occurred
 * text when the phrase is empty.
 */
package com.example.yelomerchantappp.retrofit2;

import android.content.Context;

import com.example.yelomerchantappp.R;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {
    public static APIError parseError(Response<?> response, Context mCtx)  {
        Converter<ResponseBody, APIError> converter =
                RestClient.getRetrofitBuilder().
                                responseBodyConverter(
                                APIError.class, new Annotation[0]);
        APIError error;
        try {
            if (response.errorBody() != null) {
                error = converter.convert(response.errorBody());
            } else {
                error = new APIError(response.code(), response.message());
            }
        } catch (Exception e) {
            String message = mCtx.getString(R.string.unexpected_error_occurred);
            int statuscode = 900;
            if (response.code() != 0)
                statuscode = response.code();
            if (response.message() != null && !response.message().isEmpty()) {
                message = response.message();
            }

            return new APIError(statuscode, message);
        }

        return error;
    }
}
