// Stand-in for the maker's java-common DateFormatUtil: written from this app's callers.
package com.zendesk.util;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateFormatUtil {
    private DateFormatUtil() {}

    /** Times of day as stored by the API, e.g. "08:00:00". */
    public static DateTimeFormatter getTimeOfDayStorageFormatter() { return DateTimeFormat.forPattern("HH:mm:ss"); }
}
