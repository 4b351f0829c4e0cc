/*
 * Formats a date as a year-month-day API string, or returns null for a null date.
 */
package com.zendesk.android.clientextension.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    private static final String API_DATE_SHORT_FORMAT = "yyyy-MM-dd";

    public static String getDateStringShortApiFormat(Date date) {
        return (date != null) ? apiShortDateFormatter().format(date) : null;
    }

    public static DateFormat apiShortDateFormatter() {
        // A new formatter per call means no non-thread-safe SimpleDateFormat is shared; Locale.US
        // fixes Western digits whatever the device locale.
        return new SimpleDateFormat(API_DATE_SHORT_FORMAT, Locale.US);
    }
}
