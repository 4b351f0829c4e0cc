/*
 * Common interface for the ways a ticket list can be grouped, plus a Delegate that picks the
 * concrete option enum from the view type.
 */
package com.zendesk.android.api.tickets.grouping;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.List;

/**
 * {@link ViewGroupOption} and {@link SuspendedViewGroupOption} allow tickets to
 * be sorted/grouped locally on view contents. {@link ProblemTicketsGroupOption}
 * only allows sorting/grouping local problem tickets.
 */
public interface GroupOption extends ApiEnum {
    /**
     * Position in the option list; every implementation shown returns its enum ordinal.
     */
    int index();

    boolean isDateSort();

    /**
     * Of the implementations shown, only ViewGroupOption stores a value here; the suspended and
     * problem-ticket options return null and ignore the setter.
     */
    ViewExecutionGroupBy getDefaultViewExecution();

    void setDefaultViewExecution(ViewExecutionGroupBy defaultApiValue);

    class Delegate {

        public static List<GroupOption> getGroupOptions(final ViewType viewType) {
            // Any view type other than SUSPENDED_VIEW gets the regular view options, which exclude
            // SLA_NEXT_BREACH_AT. A null viewType throws NullPointerException at the switch.
            switch (viewType) {
                case SUSPENDED_VIEW:
                    return SuspendedViewGroupOption.getSortOptionsList();
                default:
                    return ViewGroupOption.getSortOptionsList(false);
            }
        }

        public static GroupOption getDefaultOption(final ViewType viewType) {
            switch (viewType) {
                case SUSPENDED_VIEW:
                    return SuspendedViewGroupOption.DEFAULT;
                default:
                    return ViewGroupOption.DEFAULT;
            }
        }

        /**
         * Returns null when the string matches no option of the chosen enum.
         */
        public static GroupOption getByApiValue(final String apiValue,
                                                final ViewType viewType) {
            switch (viewType) {
                case SUSPENDED_VIEW:
                    return SuspendedViewGroupOption.getByApiValue(apiValue);
                default:
                    return ViewGroupOption.getByApiValue(apiValue);
            }
        }

        /***
         * @return List of view group options including the SLA next breach option
         */
        public static List<GroupOption> getSlaGroupOptions() {
            return ViewGroupOption.getSortOptionsList(true);
        }
    }
}
