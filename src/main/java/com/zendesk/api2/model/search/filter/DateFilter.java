/*
 * Holds one date condition as a type plus an optional date string. Each named method, such as
 * pastWeek or afterDate, replaces both parts through set, and toFilterSyntax turns them into a
 * search term for this filter's field. The relative choices ignore the date, and the date choices
 * need one. equals and hashCode compare field, type and date, so two filters compare equal after
 * copying.
 */
package com.zendesk.api2.model.search.filter;

import java.io.Serializable;

/**
 * A condition on a ticket date ("updated" by default), written in the search syntax, e.g.
 * "updated>1week" or "updated<2024-01-31". Dates are ISO yyyy-MM-dd.
 */
public class DateFilter implements Serializable {

    private final String field;
    private DateFilterType type = DateFilterType.NONE;
    /**
     * Never null, because set turns a null date into an empty string, which toFilterSyntax treats
     * as having no date.
     */
    private String date = "";

    public DateFilter() {
        this("updated");
    }

    public DateFilter(String field) {
        this.field = field;
    }

    public DateFilterType getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public void reset() {
        set(DateFilterType.NONE, "");
    }

    public void pastDay() {
        set(DateFilterType.PAST_DAY, "");
    }

    public void pastWeek() {
        set(DateFilterType.PAST_WEEK, "");
    }

    public void pastMonth() {
        set(DateFilterType.PAST_MONTH, "");
    }

    public void pastYear() {
        set(DateFilterType.PAST_YEAR, "");
    }

    public void onDate(String date) {
        set(DateFilterType.SPECIFIC_DATE, date);
    }

    public void afterDate(String date) {
        set(DateFilterType.AFTER_DATE, date);
    }

    public void beforeDate(String date) {
        set(DateFilterType.BEFORE_DATE, date);
    }

    /**
     * Copies the type and the date but keeps this filter's own field.
     */
    void copyFrom(DateFilter other) {
        set(other.type, other.date);
    }

    /**
     * Every change goes through here, so the type and the date are always replaced together, and a
     * relative choice clears any earlier date.
     */
    private void set(DateFilterType type, String date) {
        this.type = type;
        this.date = date == null ? "" : date;
    }

    /**
     * The condition in the search syntax, or "" when there is none.
     */
    public String toFilterSyntax() {
        switch (type) {
            case PAST_DAY: return field + ">1day";
            case PAST_WEEK: return field + ">1week";
            case PAST_MONTH: return field + ">1month";
            case PAST_YEAR: return field + ">1year";
            // A date choice without a date yields nothing; afterDate(null), for instance, gives an
            // empty string rather than a dangling "updated>".
            case SPECIFIC_DATE: return date.isEmpty() ? "" : field + ":" + date;
            case AFTER_DATE: return date.isEmpty() ? "" : field + ">" + date;
            case BEFORE_DATE: return date.isEmpty() ? "" : field + "<" + date;
            // NONE and BETWEEN_DATES both reach this branch and add no condition.
            default: return "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DateFilter)) return false;
        DateFilter that = (DateFilter) o;
        return field.equals(that.field) && type == that.type && date.equals(that.date);
    }

    @Override
    public int hashCode() {
        // Combines the same three parts that equals compares, so equal filters hash alike.
        return (field.hashCode() * 31 + type.hashCode()) * 31 + date.hashCode();
    }
}
