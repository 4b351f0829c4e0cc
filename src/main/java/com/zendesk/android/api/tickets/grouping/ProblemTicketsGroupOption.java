/*
 * Single grouping option for problem tickets, with no default view execution and no date sorting.
 */
package com.zendesk.android.api.tickets.grouping;

public enum ProblemTicketsGroupOption implements GroupOption {
    PROBLEM_SORTING;

    @Override
    public int index() {
        return ordinal();
    }

    @Override
    public String getApiValue() {
        // The API value is the constant's name, kept in its original case because shouldLowerCase
        // returns false.
        return name();
    }

    @Override
    public boolean shouldLowerCase() {
        return false;
    }

    @Override
    public ViewExecutionGroupBy getDefaultViewExecution() {
        return null;
    }

    @Override
    public boolean isDateSort() {
        return false;
    }

    @Override
    public void setDefaultViewExecution(final ViewExecutionGroupBy defaultApiValue) {
    }
}
