/*
 * Describes a recurring window made of a set of weekdays, a from/until span of times and a
 * timezone id string. newInstance starts with no days, the default times and the system's default
 * zone. getCopy gives the copy its own day set and a TimesOfDay taken from TimesOfDay.getCopy. The
 * zone string is parsed only on demand, by getTimezoneAsZoneId.
 */
package com.zendesk.android.clientextension.api.model;

import com.zendesk.util.CollectionUtils;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.Set;

public class TimeWindow {

    /**
     * addDayOfWeek and removeDayOfWeek use this set directly, so they need it non-null, as
     * newInstance and the copy constructor make it.
     */
    private Set<DaysOfWeek> daysOfWeek;
    private TimesOfDay timesOfDay;
    private String timezone;

    private TimeWindow() {
    }

    public static TimeWindow newInstance() {

        TimeWindow timeWindow = new TimeWindow();
        timeWindow.timesOfDay = TimesOfDay.newInstance();
        timeWindow.daysOfWeek = new HashSet<>();
        // The zone is taken once, at creation time, and is stored as its id string.
        timeWindow.timezone = ZoneId.systemDefault().getId();
        return timeWindow;
    }

    /**
     * The copy always gets a new set, even when the source set is null. Reading the times through
     * getTimesOfDay puts default times on a source that had none, and the copy gets those too.
     */
    private TimeWindow(TimeWindow timeWindow) {
        if (timeWindow != null) {
            daysOfWeek = new HashSet<>();
            if (CollectionUtils.isNotEmpty(timeWindow.getDaysOfWeek())) {
                this.daysOfWeek.addAll(timeWindow.getDaysOfWeek());
            }

            timesOfDay = TimesOfDay.getCopy(timeWindow.getTimesOfDay());
            timezone = timeWindow.getTimezone();
        }
    }

    public static TimeWindow getCopy(TimeWindow timeWindow) {
        if (timeWindow != null) {
            return new TimeWindow(timeWindow);
        }
        return null;
    }

    /**
     * Returns the live set, so changes a caller makes show up in this window.
     */
    public Set<DaysOfWeek> getDaysOfWeek() {
        return daysOfWeek;
    }

    public void addDayOfWeek(DaysOfWeek dayToAdd) {
        daysOfWeek.add(dayToAdd);
    }

    public void removeDayOfWeek(DaysOfWeek dayToRemove) {
        daysOfWeek.remove(dayToRemove);
    }

    public TimesOfDay getTimesOfDay() {
        if (timesOfDay == null) {
            timesOfDay = TimesOfDay.newInstance();
        }
        return timesOfDay;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Returns null instead of throwing when the id is null or when ZoneId.of rejects it, for
     * example an id that is not a known region or offset.
     */
    public ZoneId getTimezoneAsZoneId() {
        if (timezone == null) return null;
        try {
            return ZoneId.of(timezone);
        } catch (DateTimeException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeWindow that = (TimeWindow) o;

        // Days are compared as sets, so the order in which they were added does not matter.
        if (daysOfWeek != null ? !daysOfWeek.equals(that.daysOfWeek) : that.daysOfWeek != null) return false;
        if (timesOfDay != null ? !timesOfDay.equals(that.timesOfDay) : that.timesOfDay != null) return false;
        return timezone != null ? timezone.equals(that.timezone) : that.timezone == null;
    }

    @Override
    public int hashCode() {
        // The timezone does not enter the hash, so two windows that differ only in zone hash the
        // same while still being unequal.
        int result = daysOfWeek != null ? daysOfWeek.hashCode() : 0;
        result = 31 * result + (timesOfDay != null ? timesOfDay.hashCode() : 0);
        return result;
    }
}
