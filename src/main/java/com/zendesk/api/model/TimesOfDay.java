/*
 * Holds a pair of time-of-day strings, from and until, and turns each into a Joda DateTime set on
 * today's date. newInstance fills in the default times and getCopy clones the strings. The getters
 * parse through getFormatter, which picks the legacy HH:mm pattern or the storage formatter, in
 * UTC unless a timezone was set, and any parse failure falls back to the default time. Equality
 * and hashing cover only the two strings.
 */
package com.zendesk.api.model;

import com.zendesk.util.DateFormatUtil;
import com.zendesk.util.StringUtils;

import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimesOfDay {

    private static final String LEGACY_DATEFORMAT_24_HOUR = "HH:mm";
    public static final String DEFAULT_FROM_TIME = "08:00:00";
    public static final String DEFAULT_UNTIL_TIME = "17:30:00";

    private String from;
    private String until;

    /**
     * Transient and left out of equals, hashCode and the copy constructor, so a copy parses in UTC
     * until setTimezone is called on it.
     */
    private transient DateTimeZone timezone;

    private TimesOfDay() {
        // used for factory method
    }

    public static TimesOfDay newInstance() {
        TimesOfDay timesOfDay = new TimesOfDay();
        timesOfDay.from = DEFAULT_FROM_TIME;
        timesOfDay.until = DEFAULT_UNTIL_TIME;

        return timesOfDay;
    }

    /**
     * Copies only from and until; a null other leaves both fields null.
     */
    private TimesOfDay(TimesOfDay other) {
        if (other != null) {
            from = other.getFrom();
            until = other.getUntil();
        }
    }

    public static TimesOfDay getCopy(TimesOfDay other) {
        if (other != null) {
            return new TimesOfDay(other);
        } else {
            return null;
        }
    }

    /**
     * The fallback default is parsed before parse runs and outside its try, so it is evaluated on
     * every call. If parsing from throws, 08:00:00 is used instead. The year, month and day are
     * then replaced with today's values from DateTime.now() in the default zone, keeping the
     * parsed time of day.
     */
    public DateTime getFromAsDate() {
        DateTime fromDate = parseDate(
                () -> getFormatter(from).parseDateTime(from),
                getFormatter(DEFAULT_FROM_TIME).parseDateTime(DEFAULT_FROM_TIME)
        );

        // We aren't dealing with dates here.  Just times, but we must imbue with a date
        DateTime currentDate = DateTime.now();
        return fromDate.withDate(
                currentDate.get(DateTimeFieldType.year()),
                currentDate.get(DateTimeFieldType.monthOfYear()),
                currentDate.get(DateTimeFieldType.dayOfMonth())
        );
    }

    /**
     * Same steps as getFromAsDate, falling back to 17:30:00.
     */
    public DateTime getUntilAsDate() {
        DateTime untilDate = parseDate(
                () -> getFormatter(until).parseDateTime(until),
                getFormatter(DEFAULT_UNTIL_TIME).parseDateTime(DEFAULT_UNTIL_TIME)
        );

        // We aren't dealing with dates here.  Just times, but we must imbue with a date
        DateTime currentDate = DateTime.now();
        return untilDate.withDate(
                currentDate.get(DateTimeFieldType.year()),
                currentDate.get(DateTimeFieldType.monthOfYear()),
                currentDate.get(DateTimeFieldType.dayOfMonth())
        );
    }

    private DateTimeFormatter getFormatter(String timeString) {
        // A last colon at index 2 marks an HH:mm value: "08:00" matches, while "08:00:00" has its
        // last colon at index 5 and goes on to the storage formatter.
        if (StringUtils.hasLength(timeString) && timeString.lastIndexOf(":") == 2) {
            return DateTimeFormat.forPattern(LEGACY_DATEFORMAT_24_HOUR).withZone(DateTimeZone.UTC);
        }

        // if no timezone, then we must use UTC
        if (timezone == null) {
            return DateFormatUtil.getTimeOfDayStorageFormatter().withZone(DateTimeZone.UTC);
        }

        return DateFormatUtil.getTimeOfDayStorageFormatter().withZone(timezone);
    }

    /**
     * Swallows any exception from parse, including checked ones allowed by Callable, and returns
     * defaultDate.
     */
    private DateTime parseDate(Callable<DateTime> parse, DateTime defaultDate) {
        try {
            return parse.call();
        } catch (Exception e) {
            return defaultDate;
        }
    }

    public String getFrom() {
        return from;
    }

    public String getUntil() {
        return until;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setUntil(String until) {
        this.until = until;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimesOfDay timesOfDay = (TimesOfDay) o;

        if (from != null ? !from.equals(timesOfDay.from) : timesOfDay.from != null) return false;
        return !(until != null ? !until.equals(timesOfDay.until) : timesOfDay.until != null);

    }

    @Override
    public int hashCode() {
        int result = from != null ? from.hashCode() : 0;
        result = 31 * result + (until != null ? until.hashCode() : 0);
        return result;
    }

    void setTimezone(DateTimeZone timezone) {
        this.timezone = timezone;
    }
}
