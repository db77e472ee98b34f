/*
 * Keys under which CommonData stores values in Paper. CommonData also writes custom fields and the
 * selected language using the same text as literals, so those keys must change together with it.
 */
package com.example.yelomerchantappp.database;

public interface DbConstants {
    String PAPER_DB_DEVICE_TOKEN = "PAPER_DB_DEVICE_TOKEN";
    String PAPER_DB_LOGIN_RESPONSE_DATA = "PAPER_DB_LOGIN_RESPONSE_DATA_V2";
    String PAPER_DB_MARKETING_PARAMS = "PAPER_DB_MARKETING_PARAMS";
    String PAPER_DB_APP_MODE = "PAPER_DB_APP_MODE";
    String PAPER_DB_LANGUAGE_STRINGS = "PAPER_DB_LANGUAGE_STRINGS";
    String PAPER_DP_LANGUAGE_CODE = "PAPER_DP_LANGUAGE_CODE";
    String PAPER_DB_CUSTOME_FIELDS = "PAPER_DB_CUSTOME_FIELDS";
    String PAPER_DB_LANGUAGE_SELECTED ="PAPER_DB_LANGUAGE_SELECTED";
    String PAPER_DB_IP_DATA = "PAPER_DB_IP_DATA";
}
