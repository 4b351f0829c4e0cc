/*
 * Grouping options offered for suspended-ticket views, each with an API string and a date-sort
 * flag; only CREATED_AT is a date sort.
 */
package com.zendesk.android.api.tickets.grouping;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum SuspendedViewGroupOption implements GroupOption {

    DEFAULT(""),
    CREATED_AT("created_at", true),
    REQUESTER("author_email");

    private static final Map<String, SuspendedViewGroupOption> apiValueLookup =
            new HashMap<>();
    private final String apiValue;
    private final boolean isDateSort;

    SuspendedViewGroupOption(final String apiValue) {
        this(apiValue, false);
    }

    SuspendedViewGroupOption(final String apiValue, final boolean isDateSort) {
        this.apiValue = apiValue;
        this.isDateSort = isDateSort;
    }

    static {
        // Runs after all constants exist, so every option is in the lookup map; getByApiValue
        // returns null for unknown strings.
        SuspendedViewGroupOption[] sortOptions = SuspendedViewGroupOption.values();
        for (SuspendedViewGroupOption option : sortOptions) {
            apiValueLookup.put(option.getApiValue(), option);
        }
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    @Override
    public boolean shouldLowerCase() {
        return true;
    }

    static List<GroupOption> getSortOptionsList() {
        // Arrays.asList gives a fixed-size list in ordinal order over a fresh values() copy, so
        // callers cannot add or remove entries.
        return Arrays.<GroupOption>asList(values());
    }

    @Override
    public int index() {
        return ordinal();
    }

    @Override
    public boolean isDateSort() {
        return isDateSort;
    }

    static GroupOption getByApiValue(final String apiValue) {
        return apiValueLookup.get(apiValue);
    }

    /**
     * These options keep no default view execution, and the setter below discards its argument.
     */
    @Override
    public ViewExecutionGroupBy getDefaultViewExecution() {
        return null;
    }

    @Override
    public void setDefaultViewExecution(final ViewExecutionGroupBy defaultApiValue) {
    }
}
