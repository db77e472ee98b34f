/*
 * Opens a date picker and, when a time is wanted, a time picker after it, then writes the chosen
 * moment into one TextView. A single Calendar, set from startMillis, carries the choice through
 * both callbacks: the date listener sets year, month and day, and the time listener sets hour and
 * minute before formatting. Any limits on the date are set on the picker before it is shown.
 */
package com.example.yelomerchantappp.additionalInformation.views;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.example.yelomerchantappp.Utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date picker, optionally followed by a time picker, that writes the choice into one text view.
 */
public class DateTimePickerDialog {

    private TextView textView;

    public DateTimePickerDialog(TextView textView) {
        this.textView = textView;
    }

    /**
     * Opens at startMillis. pastOnly caps the date at startMillis, futureOnly starts it there. The
     * text is written as DateUtil.DATE_FORMAT, or END_USER_DATE_FORMAT_12HOUR_FORMAT with a time,
     * the formats AdditionalInformationActivity parses back.
     */
    public void dateTimePicker(final boolean withTime, long startMillis, boolean pastOnly, boolean futureOnly) {
        final Context context = textView.getContext();
        // Shared by both listeners. Fields that are not picked, such as seconds and milliseconds,
        // or the time when withTime is false, keep their values from startMillis.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startMillis);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month is zero-based in both DatePicker and Calendar, so it goes in unchanged.
                calendar.set(year, month, dayOfMonth);
                if (!withTime) {
                    setText(DateUtil.DATE_FORMAT, calendar);
                    return;
                }
                // Opens only after a date is set. Cancelling it leaves the text unchanged even
                // though the calendar already holds the new date. The trailing false turns off the
                // 24-hour view.
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        setText(DateUtil.END_USER_DATE_FORMAT_12HOUR_FORMAT, calendar);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Both limits use the same instant, so with pastOnly and futureOnly both true the only
        // date that can be picked is the day of startMillis.
        if (pastOnly) {
            datePickerDialog.getDatePicker().setMaxDate(startMillis);
        }
        if (futureOnly) {
            datePickerDialog.getDatePicker().setMinDate(startMillis);
        }
        datePickerDialog.show();
    }

    private void setText(String format, Calendar calendar) {
        // Formats with the device's default locale and time zone.
        textView.setText(new SimpleDateFormat(format).format(calendar.getTime()));
    }
}
