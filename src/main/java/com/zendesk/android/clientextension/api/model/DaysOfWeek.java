/*
 * Days of the week in Monday-first order, sent to the API by constant name, with helpers that map
 * an index to a day and build the weekday and weekend sets.
 */
package com.zendesk.android.clientextension.api.model;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.HashSet;
import java.util.Set;

public enum DaysOfWeek implements ApiEnum {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    private static final int WEEKDAYS_COUNT = 5;
    private static final int WEEKEND_DAYS_COUNT = 2;

    @Override
    public String getApiValue() {
        return name();
    }

    @Override
    public boolean shouldLowerCase() {
        return false;
    }

    /**
     * Follows declaration order: 0 gives MONDAY, 6 gives SUNDAY, and 7 or more gives null.
     */
    public static DaysOfWeek getDaysOfWeekFromIndex(int index) {
        return index >= DaysOfWeek.values().length ? null : DaysOfWeek.values()[index];
    }

    public static Set<DaysOfWeek> getWeekdays() {
        // Each call returns a new set of the five days other than SATURDAY and SUNDAY.
        Set<DaysOfWeek> weekdays = new HashSet<>(WEEKDAYS_COUNT);
        for (DaysOfWeek day : DaysOfWeek.values()) {
            if (day != DaysOfWeek.SATURDAY && day != DaysOfWeek.SUNDAY) {
                weekdays.add(day);
            }
        }
        return weekdays;
    }

    public static Set<DaysOfWeek> getWeekendDays() {
        Set<DaysOfWeek> weekendDays = new HashSet<>(WEEKEND_DAYS_COUNT);

        weekendDays.add(DaysOfWeek.SATURDAY);
        weekendDays.add(DaysOfWeek.SUNDAY);

        return weekendDays;
    }
}
