package com.zendesk.android.util;

import android.text.format.DateUtils;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.logger.Logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helper class that formats date strings required in different app views
 */
public class AndroidDateFormatUtil {

    private static final String TAG = AndroidDateFormatUtil.class.getSimpleName();

    /**
     * Regular expression for identifying the year part in a date pattern string
     */
    static final String DATE_PATTERN_YEAR_REGEX = "[^\\p{Alpha}]*y+[^\\p{Alpha}]*";

    static final String EMPTY_DATE_STRING = "-";

    /**
     * These formatters take Locale.getDefault() once, when the class loads. DateFormat is not
     * synchronized, and these are shared statics, so calls should stay on one thread.
     */
    private static final DateFormat TICKET_LIST_DATE_FORMATTER =
            DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
    private static final DateFormat TICKET_PROPERTY_DATE_FORMATTER =
            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
    private static final DateFormat NOTIFICATION_DATE_FORMATTER =
            DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
    private static final DateFormat TICKET_DETAIL_DATE_FORMATTER =
            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    private static final DateFormat SLA_BREACH_DATE_FORMATTER =
            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    private static final DateFormat USER_EVENT_DATE_FORMATTER =
            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

    /**
     * Formats the date based on how recent the @{@param date} is.
     * <p>
     * If today (or yesterday when sorted): only the time
     * If this year: the short date without the year
     * Otherwise: the short date
     *
     * @param date     {@link Date}
     * @param isSorted {@link Boolean}
     * @return date formatted based on its recency
     */
    public static String getTicketListCellDateStamp(final Date date, boolean isSorted) {

        // Yesterday shows only the time when the list is sorted. Unsorted, it falls through to the
        // date formats.
        if (isToday(date) || (isSorted && isYesterday(date))) {
            return getUserFormattedTimeString(date.getTime());
        }

        if (isThisYear(date)) {
            // removeYearsFromDateFormat works on a clone, so the shared formatter keeps its year.
            return removeYearsFromDateFormat(TICKET_LIST_DATE_FORMATTER).format(date);
        }

        return TICKET_LIST_DATE_FORMATTER.format(date);
    }

    /**
     * Format time based on user's setting with or without "AM" or "PM"
     *
     * @param timeInMillis
     * @return formatted time string
     */
    public static String getUserFormattedTimeString(long timeInMillis) {
        return DateUtils.formatDateTime(
                ZendeskScarlett.getAppContext(),
                timeInMillis,
                DateUtils.FORMAT_SHOW_TIME);
    }

    public static String getUserFormattedTimeString(LocalTime localTime, ZoneId zoneId) {
        // The time is placed on today's date, so today's offset for the zone applies when
        // converting to millis.
        LocalDateTime localDateTime = localTime.atDate(LocalDate.now());
        // A null zone falls back to the device zone.
        ZoneId timeZone = zoneId != null ? zoneId : ZoneId.systemDefault();
        long timeInMillis = localDateTime.atZone(timeZone)
                .toInstant()
                .toEpochMilli();
        return getUserFormattedTimeString(timeInMillis);
    }

    /**
     * If user received the notification on the same day - the formatted time of the notification is used, if not -
     * <p>
     * the short date without the year if user received the notification this year
     * else the short date
     * <p>
     *
     * @param notificationTimeInMillis - time value when the notification was generated
     * @return - formatted string based on parameters mentioned above
     */
    public static String getNotificationTimestamp(final long notificationTimeInMillis) {
        Date notificationTime = new Date(notificationTimeInMillis);
        if (isToday(notificationTime)) {
            return getUserFormattedTimeString(notificationTimeInMillis);
        }

        if (isThisYear(notificationTime)) {
            return removeYearsFromDateFormat(NOTIFICATION_DATE_FORMATTER).format(notificationTime);
        }

        return NOTIFICATION_DATE_FORMATTER.format(notificationTime);
    }

    /**
     * Identifies the category a ticket belongs to, based on its updated/received time.
     * <p>
     * If Today,
     * "Today"
     * If yesterday,
     * "Yesterday"
     * If this month and year,
     * "This month"
     * Else -
     * "Older"
     *
     * @param date
     * @return Section title based on ticket's updated/received time
     */
    public static String getTicketListSectionDate(final Date date) {
        // Order matters: today and yesterday also satisfy isThisMonth, so they must be checked
        // first.
        if (isToday(date)) {
            return ZendeskScarlett.getZdResources().getString(R.string.ticket_list_selection_date_today);
        }

        if (isYesterday(date)) {
            return ZendeskScarlett.getZdResources().getString(R.string.ticket_list_selection_date_yesterday);
        }

        // isThisMonth also compares the year, so the same month last year counts as Older.
        if (isThisMonth(date)) {
            return ZendeskScarlett.getZdResources().getString(R.string.ticket_list_selection_date_this_month);
        }

        return ZendeskScarlett.getZdResources().getString(R.string.ticket_list_selection_date_older);
    }

    public static String getGroupByDueDateSectionHeader(final Date date) {
        // A null due date gets the "-" header rather than an exception.
        if (date == null) {
            return EMPTY_DATE_STRING;
        }

        if (isThisYear(date)) {
            return removeYearsFromDateFormat(TICKET_DETAIL_DATE_FORMATTER).format(date);
        }

        return TICKET_DETAIL_DATE_FORMATTER.format(date);
    }

    /**
     * Checks if given date is on today or not
     *
     * @param date
     * @return true if date is on today, false otherwise
     */
    private static boolean isToday(final Date date) {
        Date now = Calendar.getInstance().getTime();
        return isSameDay(date, now);
    }

    /**
     * Checks if given date is on yesterday or not
     *
     * @param date
     * @return true if given date corresponds to the day before today
     */
    private static boolean isYesterday(final Date date) {
        // Calendar.add carries into the year: on Jan 1 this gives Dec 31 of the previous year.
        Calendar cal = Calendar.getInstance();
        // we're subtracting one day from now
        cal.add(Calendar.DAY_OF_YEAR, -1);
        Date yesterday = cal.getTime();

        return isSameDay(date, yesterday);
    }

    /**
     * Checks if given date is on current year or not
     *
     * @param date
     * @return true if given date is on current year, false otherwise
     */
    private static boolean isThisYear(final Date date) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dateYear = calendar.get(Calendar.YEAR);
        return currentYear == dateYear;
    }

    /**
     * Checks if given date is in current month or not
     *
     * @param date
     * @return true if given date lies in current month, false otherwise
     */
    private static boolean isThisMonth(final Date date) {
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dateMonth = calendar.get(Calendar.MONTH);
        return currentMonth == dateMonth && isThisYear(date);
    }

    /**
     * Helper method to check if two given dates corresponds to same day
     *
     * @param date1
     * @param date2
     * @return true if dates corresponds to same day, false otherwise.
     */
    private static boolean isSameDay(final Date date1, final Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return isSameDay(calendar1, calendar2);
    }

    /**
     * Checks if given calendar instances both correspond to the same day
     *
     * @param calendar1
     * @param calendar2
     * @return true if calendars both correspond to the same day, false otherwise
     */
    private static boolean isSameDay(final Calendar calendar1, final Calendar calendar2) {
        // Comparing DAY_OF_YEAR alone would match the same date in other years. YEAR and ERA make
        // it one exact day.
        return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA) &&
                calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Formats the date for the ticket detail view, without the year if it is this year
     *
     * @param date
     * @return formatted date string
     **/
    public static String getTicketDetailDate(final Date date) {
        if (isThisYear(date)) {
            return removeYearsFromDateFormat(TICKET_DETAIL_DATE_FORMATTER).format(date);
        }

        return TICKET_DETAIL_DATE_FORMATTER.format(date);
    }

    /**
     * Get a timestamp string for each new comment
     *
     * @param createdAt
     * @return only the time if created today, otherwise the date and time
     */
    public static String getCommentTimeStamp(Date createdAt) {
        // The format is chosen up front but only used when the comment is not from today.
        DateFormat format = isThisYear(createdAt) ? removeYearsFromDateFormat(TICKET_DETAIL_DATE_FORMATTER) : TICKET_DETAIL_DATE_FORMATTER;
        // The resource string takes the date first and the time second.
        String timeStamp = ZendeskScarlett.getAppContext().getString(R.string.comment_date_format);

        return isToday(createdAt) ? getUserFormattedTimeString(createdAt.getTime()) :
                String.format(timeStamp, format.format(createdAt), getUserFormattedTimeString(createdAt.getTime()));
    }

    /**
     * Get a timestamp string for when the SLA policy breach is predicted to occur
     *
     * @param breachAt
     * @return timestamp string with the breach date and time
     */
    public static String getSlaBreachTimeStamp(Date breachAt) {
        DateFormat format = isThisYear(breachAt) ? removeYearsFromDateFormat(SLA_BREACH_DATE_FORMATTER) : SLA_BREACH_DATE_FORMATTER;
        return String.format(ZendeskScarlett.getZdResources().getString(R.string.sla_act_by_date_format),
                format.format(breachAt),
                getUserFormattedTimeString(breachAt.getTime()));
    }

    /**
     * Get a timestamp string for the events list in the user property screen
     *
     * @param createdAt
     * @return timestamp string with the event date and time
     */
    public static String getUserEventTimeStamp(Date createdAt) {
        DateFormat format = isThisYear(createdAt) ? removeYearsFromDateFormat(USER_EVENT_DATE_FORMATTER) : USER_EVENT_DATE_FORMATTER;
        String timeStamp = ZendeskScarlett.getAppContext().getString(R.string.user_event_date_format);

        return String.format(timeStamp,
                format.format(createdAt),
                getUserFormattedTimeString(createdAt.getTime()));
    }

    /**
     * Formats the date with the locale's long date format, including the year
     *
     * @param date
     * @return Formatted date string, or null if date is null
     */
    public static String getTicketPropertyDate(final Date date) {
        // Null gives null here, unlike the "-" used for group headers.
        return date != null ? TICKET_PROPERTY_DATE_FORMATTER.format(date) : null;
    }

    /**
     * Removes the "y" (representing year letters) pattern from given DateFormat's pattern
     *
     * @param dateFormat
     * @return new DateFormat without "y" in its pattern. Or provided dateFormat if error occurs
     */
    private static DateFormat removeYearsFromDateFormat(DateFormat dateFormat) {
        // Any other DateFormat is returned unchanged, year included.
        if (dateFormat instanceof SimpleDateFormat) {
            // Clone first so applyPattern never alters the shared static formatter.
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) dateFormat.clone();
            try {
                simpleDateFormat.applyPattern(TextFormatUtil.removeRegexFromString(simpleDateFormat.toPattern(), DATE_PATTERN_YEAR_REGEX));
                return simpleDateFormat;
            } catch (IllegalArgumentException exception) {
                Logger.e(TAG, "Error while removing year regex from date", exception);
                return dateFormat;
            }
        }

        return dateFormat;
    }
}
