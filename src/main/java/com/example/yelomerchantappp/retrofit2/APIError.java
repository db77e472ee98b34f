/*
 * Holds an error reply from the server. It is filled either by the JSON converter or from an HTTP
 * status and message, and its getters pick what to show through fallbacks: getStatusCode tries
 * statusCode, then code, then 900. getMessage tries message, then error, then error_message, then
 * a fixed sentence.
 */
package com.example.yelomerchantappp.retrofit2;


public class APIError {


    private int code;
    private int statusCode;
    private String message;
    private String status;
    private String error;
    private String error_message;

    private Object data;


    public APIError(int status, String message) {
        this.message = message;
        this.statusCode = status;
    }

    public int getStatusCode() {
        if (statusCode == 0 && code != 0) {
            return code;
        } else if (statusCode == 0) {
            // no code was provided at all, fall back to the generic error code
            statusCode = 900;
            return 900;
        } else {
            return statusCode;
        }
    }

    public String getMessage() {
        if (message == null) {
            if (error != null) {
                return error;
            } else if (error_message != null) {
                return error_message;
            } else {
                return "Something went wrong. Please try again later";
            }
        }
        return message;
    }

    /**
     * True only while every field still has its default. Calling getStatusCode on an empty object
     * first stores 900, so this then returns false.
     */
    public boolean isEmptyObject() {
        return statusCode == 0 && code == 0 && message == null
                && error == null && error_message == null && status == null && data == null;
    }
}
