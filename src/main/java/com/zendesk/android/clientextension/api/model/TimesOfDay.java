/*
 * Stores a daily span as two time strings, from and until, which default to 08:00:00 and 17:30:00.
 * The LocalTime accessors parse these strings and fall back to the defaults when a string is null
 * or cannot be parsed. The LocalTime setters write ISO local-time strings. equals and hashCode
 * compare the raw strings, so "08:00" and "08:00:00" count as different.
 */
package com.zendesk.android.clientextension.api.model;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class TimesOfDay {

    private String from;

    private String until;

    public static final String DEFAULT_FROM_TIME = "08:00:00";
    public static final String DEFAULT_UNTIL_TIME = "17:30:00";

    private TimesOfDay() {
    }

    public static TimesOfDay newInstance() {
        TimesOfDay timesOfDay = new TimesOfDay();

        timesOfDay.from = DEFAULT_FROM_TIME;
        timesOfDay.until = DEFAULT_UNTIL_TIME;

        return timesOfDay;
    }

    /**
     * A null source would leave both strings null, though getCopy never passes null.
     */
    private TimesOfDay(TimesOfDay timesOfDay) {
        if(timesOfDay != null) {
            from = timesOfDay.getFrom();
            until = timesOfDay.getUntil();
        }
    }

    public static TimesOfDay getCopy(TimesOfDay timesOfDay) {
        if(timesOfDay != null) {
            return new TimesOfDay(timesOfDay);
        } else {
            return null;
        }
    }

    /**
     * LocalTime.parse expects ISO form, such as "08:00" or "08:00:00", so a value like "8am" falls
     * back to 08:00.
     */
    public LocalTime getFromAsLocalTime() {
        try {
            return LocalTime.parse(this.from == null ? DEFAULT_FROM_TIME : this.from);
        } catch (DateTimeParseException e) {
            return LocalTime.parse(DEFAULT_FROM_TIME);
        }
    }

    public LocalTime getUntilAsLocalTime() {
        try {
            return LocalTime.parse(this.until == null ? DEFAULT_UNTIL_TIME : this.until);
        } catch (DateTimeParseException e) {
            return LocalTime.parse(DEFAULT_UNTIL_TIME);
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

    /**
     * DateTimeFormatter.ISO_LOCAL_TIME always writes the seconds, so LocalTime.of(8, 0) is stored
     * as "08:00:00", the same form as the default.
     */
    public void setFrom(LocalTime from) {
        setFrom(DateTimeFormatter.ISO_LOCAL_TIME.format(from));
    }

    public void setUntil(String until) {
        this.until = until;
    }


    /**
     * The value is formatted the same way as in setFrom, so a time set here and then read back
     * through getUntilAsLocalTime comes back unchanged.
     */
    public void setUntil(LocalTime until) {
        setUntil(DateTimeFormatter.ISO_LOCAL_TIME.format(until));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimesOfDay timesOfDay = (TimesOfDay) o;

        if (from != null ? !from.equals(timesOfDay.from) : timesOfDay.from != null) return false;
        return until != null ? until.equals(timesOfDay.until) : timesOfDay.until == null;
    }

    @Override
    public int hashCode() {
        int result = from != null ? from.hashCode() : 0;
        result = 31 * result + (until != null ? until.hashCode() : 0);
        return result;
    }
}
