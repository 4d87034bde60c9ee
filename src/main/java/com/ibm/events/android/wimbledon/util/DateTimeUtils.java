package com.ibm.events.android.wimbledon.util;

import android.content.Context;

import androidx.annotation.StringRes;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the older screens: epoch times shown in the device's time zone and the context's
 * locale, and the feed's and settings' date texts, which are UK English, parsed.
 */
public class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * The time formatted with the pattern of the string resource formatRes; null for a time of 0
     * or less (no date stored) or without a context.
     */
    public static String displayLocalisedDateTime(Context context, long timeMillis, @StringRes int formatRes) {
        if (context == null || timeMillis <= 0) {
            return null;
        }
        return format(context, new Date(timeMillis), context.getString(formatRes));
    }

    /**
     * The time formatted with the pattern; null for a time of 0 or less.
     */
    public static String displayLocalisedDateTime(Context context, long timeMillis, String format) {
        if (timeMillis <= 0) {
            return null;
        }
        return format(context, new Date(timeMillis), format);
    }

    /**
     * The date formatted with the pattern of the string resource formatRes (dates before 1970,
     * such as birth dates, included); null without a date or context.
     */
    public static String displayLocalisedDateTime(Context context, Date date, @StringRes int formatRes) {
        if (context == null || date == null) {
            return null;
        }
        return format(context, date, context.getString(formatRes));
    }

    /**
     * The date text, read with the first of parseFormats that reads all of it, formatted with
     * format; null when none does.
     */
    public static String displayLocalisedDateTime(Context context, String date, List<String> parseFormats, String format) {
        Date parsed = parse(date, parseFormats);
        return parsed != null ? format(context, parsed, format) : null;
    }

    /**
     * The date text, read with the first of inputFormats that reads all of it, in outputFormat
     * (UK English); null when none does.
     */
    public static String fromDateToDate(String date, List<String> inputFormats, String outputFormat) {
        Date parsed = parse(date, inputFormats);
        return parsed != null ? new SimpleDateFormat(outputFormat, Locale.UK).format(parsed) : null;
    }

    /**
     * Epoch milliseconds of the date text read with format; 0 when it does not parse.
     */
    public static long getDateFromString(String format, String date) {
        Date parsed = parse(date, Collections.singletonList(format));
        return parsed != null ? parsed.getTime() : 0;
    }

    private static String format(Context context, Date date, String pattern) {
        Locale locale = context != null
                ? context.getResources().getConfiguration().getLocales().get(0)
                : Locale.getDefault();
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    /**
     * A pattern ending in a quoted 'Z' reads the time as UTC.
     */
    private static Date parse(String date, List<String> patterns) {
        if (date == null || patterns == null) {
            return null;
        }
        String text = date.trim();
        for (String pattern : patterns) {
            if (pattern == null) {
                continue;
            }
            SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.UK);
            parser.setLenient(false);
            if (pattern.endsWith("'Z'")) {
                parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            ParsePosition position = new ParsePosition(0);
            Date parsed = parser.parse(text, position);
            if (parsed != null && position.getIndex() == text.length()) {
                return parsed;
            }
        }
        return null;
    }
}
