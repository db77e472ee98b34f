/*
 * Converts date strings between backend formats and display formats, parsing with SimpleDateFormat
 * and formatting in the device's default time zone. The display overloads choose their output
 * pattern from the login data's time format, where 1 means 12-hour. displayLocalDateTime also uses
 * the login data's date format, and both hand off to their three-argument versions. Every parser
 * here falls back to the current time when the input does not match, so a bad string shows as
 * "now" instead of failing.
 */
package com.example.yelomerchantappp.Utils;

import android.annotation.SuppressLint;

import com.example.yelomerchantappp.database.CommonData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

    public static final String DATE_FORMAT = "dd MMM yyyy";
    public static final String DATE_FORMAT_1 = "dd MMM yyyy hh:mm";
    public static final String DATE_FORMAT_2 = "MMMM dd yyyy hh:mm";
    public static final String DATE_FORMAT_3 = "MM/dd/yyyy hh:mm a";
    public static final String BACKEND_ORDER_DATETIME_FORMAT = "MM/dd/yyyy hh:mm aa";
    public static final String STANDARD_DATE_FORMAT_TZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String END_USER_DATE_FORMAT_12HOUR_FORMAT = "dd MMM yyyy, hh:mm a";
    public static final String END_USER_DATE_FORMAT_24HOUR_FORMAT = "dd MMM yyyy, HH:mm";
    /**
     * These are time format codes. The display methods compare the login time format with the
     * literal 1, which equals TIME_FORMAT_12_HOURS.
     */
    public static final int TIME_FORMAT_12_HOURS = 1;
    public static final int TIME_FORMAT_24_HOURS = 2;
    /**
     * A single shared formatter, reached only through getSdftimeformat. No zone is set on it, so
     * it uses the device default zone.
     */
    private static SimpleDateFormat sdftimeformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    public static int getTimeZone() {
        TimeZone z = TimeZone.getDefault();
        Date now = new Date();
        int offsetFromUtc = z.getOffset(now.getTime());
        // Converts the offset to minutes and flips its sign. UTC+05:30 gives 19800000 ms, then
        // 330, then -330, so zones east of UTC come out negative.
        offsetFromUtc = offsetFromUtc / 1000 / 60;
        offsetFromUtc = offsetFromUtc * -1;
        return offsetFromUtc;
    }

    /**
     * backend dateTime to @RespectiveFormat time
     */

    public static String displayLocalDate(String utc) {
        return displayLocalDateTime(utc, STANDARD_DATE_FORMAT_TZ, DATE_FORMAT);
    }

    public static String displayLocalDateTime(String utc) {
        return displayLocalDateTime(utc, STANDARD_DATE_FORMAT_TZ);
    }

    public static String displayLocalDateTime(String utc, String inputFormat) {

        // Suppose the stored date format is "dd/MM/yyyy". Time format 1 then gives the output
        // pattern "dd/MM/yyyy,hh:mm a", and any other value gives "dd/MM/yyyy,HH:mm", with no
        // space after the comma.
        if (CommonData.getLoginResponseData().getTimeFormat() == 1)
            return displayLocalDateTime(utc, inputFormat, CommonData.getLoginResponseData().getDateFormat() + ",hh:mm a");
        else
            return displayLocalDateTime(utc, inputFormat, CommonData.getLoginResponseData().getDateFormat() + ",HH:mm");

    }

    public static String displayLocalDateTime(String utc, String inputFormat, String outputFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
        // The input is read as UTC. The 'Z' in STANDARD_DATE_FORMAT_TZ is a quoted literal and
        // does not change the zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = sdf.parse(utc); // incoming raw date
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }

        SimpleDateFormat sdf1 = new SimpleDateFormat(outputFormat);
        // The parsed UTC instant is shifted into device time, so 10:00 UTC displays as 15:30 on a
        // device in UTC+05:30.
        sdf1.setTimeZone(TimeZone.getDefault());// java.util.TimeZone.getDefault() is default.
        return sdf1.format(date);
    }

    public static String displayDateTime(String utc, String inputFormat) {
        if (CommonData.getLoginResponseData().getTimeFormat() == 1)
            return displayDateTime(utc, inputFormat, END_USER_DATE_FORMAT_12HOUR_FORMAT);
        else
            return displayDateTime(utc, inputFormat, END_USER_DATE_FORMAT_24HOUR_FORMAT);

    }

    public static String displayDateTime(String utc, String inputFormat, String outputFormat) {
        // No zone is set on this parser, unlike in displayLocalDateTime. The string is read as
        // device-local time and only reformatted, never shifted.
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
        Date date;
        try {
            date = sdf.parse(utc); // incoming raw date
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat(outputFormat);
        sdf1.setTimeZone(TimeZone.getDefault());// java.util.TimeZone.getDefault() is default.
        return sdf1.format(date);
    }

    private static SimpleDateFormat getSdftimeformat() {
        return sdftimeformat;
    }

    /**
     * The input is parsed as text in the given pattern, not as a count of milliseconds.
     */
    public static String timeStampConvertToTime(String millsecond, String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(millsecond);
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }

        // The output uses the shared pattern in the default zone. Its trailing Z is a literal
        // letter, not a conversion to UTC.
        return DateUtil.getSdftimeformat().format(date);

    }

    /**
     * Parses a "dd MMM yyyy" string and returns Date.toString(), which prints the result in the
     * JVM default zone.
     */
    public static String localToGMT(String touch_utc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        Date dateTime = null;
        try {
            dateTime = sdf.parse(touch_utc_time);
        } catch (ParseException e) {
            dateTime = new Date();
            e.printStackTrace();
        }
        return dateTime.toString();
    }

}
