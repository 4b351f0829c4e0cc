/*
 * DateFilter.toFilterSyntax writes no condition for NONE or for BETWEEN_DATES.
 */
package com.zendesk.api2.model.search.filter;

/**
 * The choices of the "updated" search filter, in the order the filter screen lists them.
 */
public enum DateFilterType {
    NONE,
    PAST_DAY,
    PAST_WEEK,
    PAST_MONTH,
    PAST_YEAR,
    SPECIFIC_DATE,
    AFTER_DATE,
    BEFORE_DATE,
    BETWEEN_DATES
}
