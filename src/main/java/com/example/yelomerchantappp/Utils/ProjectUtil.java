package com.example.yelomerchantappp.Utils;

import android.content.Context;
import android.text.format.DateUtils;

import com.example.yelomerchantappp.database.ProjectConstants;
import com.example.yelomerchantappp.home.model.myProjectsData.Template;
import com.example.yelomerchantappp.projectDetails.customViews.constants.CustomViewsConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads a project's template fields.
 */
public class ProjectUtil {

    /**
     * The view type of the field at the position: 0 long text (TextArea, or no such field),
     * 1 number, 2 short text and the other types, 3 date or time, 4 images.
     */
    public static int checkTemplateViewType(List<Template> templates, int position) {
        if (templates == null || position >= templates.size() || templates.get(position).getDataType() == null)
            return 0;
        switch (templates.get(position).getDataType()) {
            case CustomViewsConstants.TEXT_AREA:
                return 0;
            case CustomViewsConstants.NUMBER:
                return 1;
            case CustomViewsConstants.DATE:
            case CustomViewsConstants.DATE_PAST:
            case CustomViewsConstants.DATE_FUTURE:
            case CustomViewsConstants.DATE_TODAY:
            case CustomViewsConstants.DATETIME:
            case CustomViewsConstants.DATETIME_PAST:
            case CustomViewsConstants.DATETIME_FUTURE:
            case CustomViewsConstants.TIME:
                return 3;
            case CustomViewsConstants.IMAGE:
                return 4;
            default:
                return 2;
        }
    }

    /**
     * The value of the field with this label; empty when there is no such field or no value.
     */
    public static String getTemplateField(String label, List<Template> templates) {
        if (templates != null) {
            for (Template template : templates) {
                if (label.equalsIgnoreCase(template.getLabel()))
                    return template.getValue() == null ? "" : template.getValue().toString();
            }
        }
        return "";
    }

    /**
     * The field's trimmed value, empty when the field is missing or blank.
     */
    public static String isTemplateFieldEmpty(String label, List<Template> templates) {
        return getTemplateField(label, templates).trim();
    }

    public static String getBudget(List<Template> templates) {
        if (templates != null) {
            for (Template template : templates) {
                if (ProjectConstants.PROJECT_KEY_BUDGET.equalsIgnoreCase(template.getLabel()))
                    return getBudget(template);
            }
        }
        return "";
    }

    /**
     * The amount with the currency symbol.
     */
    public static String getBudget(Template template) {
        if (template.getValue() == null || template.getValue().toString().isEmpty())
            return "";
        return TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(template.getValue().toString());
    }

    /**
     * How long ago the project was posted, e.g. "5 minutes ago", from the server's UTC time.
     */
    public static String getPostedOn(Context context, String creationDatetime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DateUtil.STANDARD_DATE_FORMAT_TZ, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long posted = format.parse(creationDatetime).getTime();
        return DateUtils.getRelativeTimeSpanString(posted, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
