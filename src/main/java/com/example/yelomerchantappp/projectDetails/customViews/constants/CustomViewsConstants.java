/*
 * Names the data types a custom template field can have. The spellings matter wherever code
 * matches them as text, as TemplateItemDetailsAdapter does with the literal "Multi-Select" and
 * with "datetime" after dropping hyphens and lowercasing, which catches Date-Time, Datetime-Future
 * and Datetime-Past.
 */
package com.example.yelomerchantappp.projectDetails.customViews.constants;

public interface CustomViewsConstants {
    String SINGLE_SELCT = "Single-Select";
    String MULTI_SELECT = "Multi-Select";
    String URL = "URL";
    String TELEPHONE = "Telephone";
    String EMAIL = "Email";
    String DATE_PAST = "Date-Past";
    String DATE_FUTURE = "Date-Future";
    String DATE_TODAY = "Date-Today";
    String DATE = "Date";
    String DATETIME = "Date-Time";
    String TIME = "Time";
    String DATETIME_FUTURE = "Datetime-Future";
    String DATETIME_PAST = "Datetime-Past";
    String BARCODE = "Barcode";
    String CHECKBOX = "Checkbox";
    String TEXT_AREA = "TextArea";
    String CHECKLIST = "Checklist";
    String TABLE = "Table";
    String TEXT = "Text";
    String NUMBER = "Number";
    String DROP_DOWN = "Dropdown";
    String IMAGE="Image";
}
