/*
 * Keys for project fields, project list type codes 0 to 3, the text of a placed bid status, and
 * two bid type codes.
 */
package com.example.yelomerchantappp.database;

public interface ProjectConstants {
    String PROJECT_KEY_HEADLINE = "headline";
    String PROJECT_KEY_DESCRIPTION = "description";
    String PROJECT_KEY_START_DATE = "start_date";
    String PROJECT_KEY_END_DATE = "end_date";
    String PROJECT_KEY_BUDGET = "budget";

    int PROJECT_TYPE_OPEN = 0;
    int PROJECT_TYPE_PENDING = 1;
    int PROJECT_TYPE_CLOSED = 2;
    int PROJECT_TYPE_EXPIRED = 3;

    String BID_STATUS_PLACED = "PLACED";

    int BID_TYPE_WITH_AMOUNT = 1;
    int BID_TYPE_WITHOUT_AMOUNT = 2;
}
