package com.example.yelomerchantappp.appData;

/**
 * Status codes of the backend's answer envelope; the server uses the same numbers.
 */
public class Codes {

    public enum StatusCode {
        PARAMETER_MISSING(100),
        INVALID_ACCESS_TOKEN(101),
        ACTION_COMPLETE(200),
        SHOW_ERROR_MESSAGE(201),
        PLAN_EXPIRED(207),
        EXECUTION_ERROR(404),
        PARSING_ERROR(406);

        private final int statusCode;

        StatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public int getStatusCode() {
            return statusCode;
        }

        /**
         * An unknown code maps to SHOW_ERROR_MESSAGE, never to null.
         */
        public static StatusCode get(int statusCode) {
            for (StatusCode code : values()) {
                if (code.statusCode == statusCode)
                    return code;
            }
            return SHOW_ERROR_MESSAGE;
        }
    }
}
