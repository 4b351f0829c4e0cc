/*
 * Describes days of the week, times of day and a timezone ID string. newInstance gives an empty
 * day set, a fresh TimesOfDay and Joda's default zone ID. getCopy makes a copy with its own day
 * set and a copied TimesOfDay. getTimesOfDay pushes the stored zone into the TimesOfDay each time
 * it is read, so the string and the TimesOfDay zone are matched only on access.
 */
package com.zendesk.api.model;

import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTimeZone;

public class TimeWindow {
    private Set<DaysOfWeek> daysOfWeek;
    private TimesOfDay timesOfDay;
    private String timezone;

    private TimeWindow() {
    }

    public static TimeWindow newInstance() {
        TimeWindow timeWindow = new TimeWindow();
        timeWindow.timesOfDay = TimesOfDay.newInstance();
        timeWindow.daysOfWeek = new HashSet<DaysOfWeek>();
        timeWindow.timezone = DateTimeZone.getDefault().getID();
        return timeWindow;
    }

    /**
     * Reads the source through getTimesOfDay, which may create the source's TimesOfDay and set its
     * zone before it is copied.
     */
    private TimeWindow(TimeWindow timeWindow) {
        if (timeWindow != null) {
            this.daysOfWeek = new HashSet<DaysOfWeek>();
            if (CollectionUtils.isNotEmpty(timeWindow.getDaysOfWeek())) {
                this.daysOfWeek.addAll(timeWindow.getDaysOfWeek());
            }
            this.timesOfDay = TimesOfDay.getCopy(timeWindow.getTimesOfDay());
            this.timezone = timeWindow.getTimezone();
        }
    }

    public static TimeWindow getCopy(TimeWindow timeWindow) {
        if (timeWindow != null) {
            return new TimeWindow(timeWindow);
        }
        return null;
    }

    public Set<DaysOfWeek> getDaysOfWeek() {
        return daysOfWeek;
    }

    /**
     * Days are held in a set, so adding a day already present changes nothing.
     */
    public void addDayOfWeek(DaysOfWeek day) {
        daysOfWeek.add(day);
    }

    public void removeDayOfWeek(DaysOfWeek day) {
        daysOfWeek.remove(day);
    }

    public TimesOfDay getTimesOfDay() {
        if (timesOfDay == null) {
            timesOfDay = TimesOfDay.newInstance();
        }
        // Applies the zone only when the string is non-empty and a known Joda ID, such as "UTC";
        // an unknown string leaves any earlier zone on the TimesOfDay in place.
        if (StringUtils.hasLength(this.timezone) && DateTimeZone.getAvailableIDs().contains(this.timezone)) {
            timesOfDay.setTimezone(DateTimeZone.forID(this.timezone));
        }
        return timesOfDay;
    }

    String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeWindow that = (TimeWindow) o;

        if (daysOfWeek != null ? !daysOfWeek.equals(that.daysOfWeek) : that.daysOfWeek != null) return false;
        if (timesOfDay != null ? !timesOfDay.equals(that.timesOfDay) : that.timesOfDay != null) return false;
        return timezone != null ? timezone.equals(that.timezone) : that.timezone == null;
    }

    @Override
    public int hashCode() {
        // Hashes days and times only; the timezone is left out, so windows that differ only by
        // zone share a hash while still comparing unequal.
        int result = daysOfWeek != null ? daysOfWeek.hashCode() : 0;
        result = 31 * result + (timesOfDay != null ? timesOfDay.hashCode() : 0);
        return result;
    }
}
