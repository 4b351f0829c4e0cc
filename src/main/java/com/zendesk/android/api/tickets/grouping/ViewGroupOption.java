/*
 * Grouping options for regular views, each with an API string, a date-sort flag and a changeable
 * default view-execution value. Only CREATED_AT and UPDATED_AT are date sorts.
 */
package com.zendesk.android.api.tickets.grouping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ViewGroupOption implements GroupOption {
    DEFAULT("default"),
    REQUESTER("requester"),
    ASSIGNEE("assignee"),
    CREATED_AT("created_at", true),
    UPDATED_AT("updated_at", true),
    PRIORITY("priority"),
    STATUS("status"),
    SLA_NEXT_BREACH_AT("sla_next_breach_at");

    /**
     * Cached copy of values(), shared by the lookup block and getSortOptionsList.
     */
    private static final ViewGroupOption[] values = ViewGroupOption.values();
    private static final Map<String, ViewGroupOption> apiValueLookup = new HashMap<>();

    static {
        int numOfValues = values.length;
        for (int index = 0; index < numOfValues; index++) {
            ViewGroupOption sortOption = values[index];
            apiValueLookup.put(sortOption.getApiValue(), sortOption);
        }
    }

    private String apiValue;
    private boolean isDateSort;
    /**
     * Each enum constant is a single process-wide instance, so a value set through
     * setDefaultViewExecution is seen by every user of that constant until it is set again.
     */
    private ViewExecutionGroupBy defaultValue;

    ViewGroupOption(final String apiValue) {
        this(apiValue, false);
    }

    ViewGroupOption(final String apiValue, final boolean isDateSort) {
        this.apiValue = apiValue;
        this.isDateSort = isDateSort;
    }

    public static ViewGroupOption getByApiValue(final String apiValue) {
        return apiValueLookup.get(apiValue);
    }

    static List<GroupOption> getSortOptionsList(final boolean addSlaNext)  {
        ViewGroupOption[] sortOptions = ViewGroupOption.values;
        // Sorts the shared cached array in place by ordinal, which is the order it already has, so
        // the list runs from DEFAULT through SLA_NEXT_BREACH_AT.
        Arrays.sort(sortOptions, (object1, object2) ->
                object1.index() - object2.index());
        List<GroupOption> sortOptionsList = new ArrayList<>(Arrays.asList(
                sortOptions));
        // The ArrayList copy allows removal; with addSlaNext false the list holds 7 options, with
        // true all 8.
        if (!addSlaNext) sortOptionsList.remove(SLA_NEXT_BREACH_AT);
        return sortOptionsList;
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    @Override
    public ViewExecutionGroupBy getDefaultViewExecution() {
        return defaultValue;
    }

    @Override
    public void setDefaultViewExecution(final ViewExecutionGroupBy defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public int index() {
        return ordinal();
    }

    @Override
    public boolean isDateSort() {
        return isDateSort;
    }

    @Override
    public boolean shouldLowerCase() {
        return true;
    }
}
