/*
 * Groups the app's shared constants as nested interfaces of int or String codes, plus one enum
 * that maps network and parsing failure kinds to user-facing text. StatusDescription resolves each
 * kind to a string resource through a Context, except CUSTOM, which returns text stored at runtime
 * through setMessage.
 */
package com.example.yelomerchantappp.appData;

import android.content.Context;

import com.example.yelomerchantappp.R;

public interface Constants
{
    String EMPTY_STRING = "";

    interface GoogleApiResultStatus
    {
        String OK = "OK";
        String ZERO_RESULTS = "ZERO_RESULTS";
        String REQUEST_DENIED = "REQUEST_DENIED";
    }

    enum StatusDescription
    {
        /**
         * CUSTOM uses -1 as a sentinel for having no string resource, so getMessage returns the
         * stored message instead of calling getString.
         */
        CUSTOM(-1),
        NONE(R.string.empty),
        HTTP_ERROR(R.string.http_error),
        CONNECTION_REFUSED(R.string.connection_refused_error),
        SSL_HANDSHAKE_FAILED(R.string.ssl_handshake_error),
        NO_INTERNET(R.string.not_connected_to_internet_text),
        SOCKET_TIMED_OUT(R.string.remote_server_failed_error),
        CONNECTION_TIMED_OUT(R.string.connection_timed_out_error),
        NO_HTTP_RESPONSE(R.string.remote_server_could_not_respond),
        PARSING_ERROR(R.string.an_error_was_procured_while_parsing),
        /**
         * RUNTIME_ERROR and UNKNOWN_ERROR_OCCURRED share one resource, so both give the same text.
         */
        RUNTIME_ERROR(R.string.an_unexpected_error_occurred),
        UNKNOWN_ERROR_OCCURRED(R.string.an_unexpected_error_occurred),
        CONNECTION_RESET_BY_PEER(R.string.connection_reset_error),
        UNEXPECTED_END_OF_STREAM(R.string.unexpected_end_stream);

        private final int resourceId;
        /**
         * Each enum constant is a single shared instance, so a message set on CUSTOM stays for
         * every later caller until it is set again; it is null until first set.
         */
        private String message;

        StatusDescription(int resourceId)
        {
            this.resourceId = resourceId;
        }

        public void setMessage(String message)
        {
            this.message = message;
        }

        /**
         * A null context returns the fixed "Parsing Error" for every constant, CUSTOM included;
         * otherwise -1 returns message, and any other id is resolved, e.g. NO_INTERNET gives
         * getString(R.string.not_connected_to_internet_text).
         */
        public String getMessage(Context context)
        {
            if(context == null)
                return "Parsing Error";

            if(resourceId == -1)
                return message;

            return context.getString(resourceId);
        }
    }

    interface ServiceFlow
    {
        int PICKUP_DELIVERY = 1;
        int APPOINTMENT = 2;
        int SERVICE_AS_PRODUCT = 3;
    }

    interface BusinessType
    {
        int PRODUCTS_BUSINESS_TYPE = 1;
        int SERVICES_BUSINESS_TYPE = 2;
    }

    interface TransactionStatus
    {
        int ORDER_COMPLETE = 1;
        int TRANSACTION_COMPLETE = 2;
        int INIT = 3;
        int PAYMENT_FAILED_REFUNDED = 4;
        int TRANSACTION_INCOMPLETE = 5;
        int REFUNDED = 6;
        int TRANSACTION_FAILED = 7;

        int PARTIAL_PAYMENT = 8;
        int PARTIALLY_REFUNDED = 9;
        int PAYMENT_HOLD = 10;
    }

    interface TaskTypeConstants
    {
        int FOOD = 0;
        int PICKUP = 1;
        int DELIVERY = 2;
    }

    interface DeliveryMode
    {
        /**
         * The two modes are 4 and 2, not consecutive, so these values cannot be used as array
         * indices.
         */
        int SELF_PICKUP = 4;
        int HOME_DELIVERY = 2;
    }

    interface UnitType
    {
        int UNIT = 1;
        int MINUTES = 2;
        int HOUR = 3;
        int DAY = 4;
        int WEEK = 5;
        int MONTH = 6;
        int YEAR = 7;
        int KG = 8;
        int POUND = 9;
        int PERSON = 10;
        int KILOMETER = 11;
    }


    interface CheckoutTemplateDataType
    {
        String Text = "Text";
        String Number = "Number";
        String TextArea = "TextArea";
        /**
         * Some field names differ from their values, e.g. phonenumber holds "Telephone" and
         * DropDown holds "Dropdown"; any String comparison sees the value, not the name.
         */
        String phonenumber = "Telephone";
        String email = "Email";
        String url = "URL";
        String DropDown = "Dropdown";
        String checkBox = "Checkbox";
        String multiSelect = "Multi-Select";
        String singleSelect = "Single-Select";
        String checklist = "Checklist";
        String date = "Date";
        String datePast = "Date-Past";
        String dateFuture = "Date-Future";
        String dateTime = "Date-Time";
        String dateTimePast = "Datetime-Past";
        String dateTimeFuture = "Datetime-Future";
        String BarCode = "Barcode";
        String image = "Image";
        String document = "Document";
        String table = "Table";
    }

    interface CustomOrderType
    {
        int notCustomOrder = 0; //not_available
        int quotationsDisabled = 1; //disabled
        int quotationsEnabled = 2; //enabled
    }

    interface SideOrderFunctionality
    {
        /**
         * There is no 1 here; enabled is 2, matching quotationsEnabled in CustomOrderType.
         */
        int DISABLE = 0; //not_available
        int ENABLE = 2; //enabled
    }

    interface HomeFragmentType
    {
        int STORE_CONFIG = 0;
        int ADD_DOMAIN = 1;
        int THEMES = 2;
        int ORDER_CONFIG = 3;
    }

}
