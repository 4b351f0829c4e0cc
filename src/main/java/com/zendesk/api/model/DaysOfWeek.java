/*
 * Lists the seven days from Monday to Sunday for the API, sending each constant's name unchanged,
 * and offers lookup by position plus ready-made weekday and weekend sets.
 */
package com.zendesk.api.model;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.HashSet;
import java.util.Set;

public enum DaysOfWeek implements ApiEnum {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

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
     * The index follows declaration order: 0 gives MONDAY, 6 gives SUNDAY, and 7 or more gives
     * null.
     */
    public static DaysOfWeek getDaysOfWeekFromIndex(int index) {
        if (index >= values().length) {
            return null;
        } else {
            return DaysOfWeek.values()[index];
        }
    }

    /**
     * Builds a new set on each call from all values except SATURDAY and SUNDAY, so callers may
     * change it freely.
     */
    public static Set<DaysOfWeek> getWeekdays() {
        Set<DaysOfWeek> daysOfWeek = new HashSet<DaysOfWeek>(WEEKDAYS_COUNT);
        for (DaysOfWeek day : DaysOfWeek.values()) {
            if (day == SATURDAY || day == SUNDAY) {
                continue;
            }
            daysOfWeek.add(day);
        }
        return daysOfWeek;
    }

    public static Set<DaysOfWeek> getWeekendDays() {
        Set<DaysOfWeek> daysOfWeek = new HashSet<DaysOfWeek>(WEEKEND_DAYS_COUNT);
        daysOfWeek.add(DaysOfWeek.SATURDAY);
        daysOfWeek.add(DaysOfWeek.SUNDAY);
        return daysOfWeek;
    }

}
