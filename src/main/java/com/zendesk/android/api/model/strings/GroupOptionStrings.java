/*
 * Sends a group option to the label helper for its view type. The cast depends on viewType: VIEW
 * expects a ViewGroupOption and SUSPENDED_VIEW a SuspendedViewGroupOption, and the wrong kind
 * throws ClassCastException. Other view types give an empty string, and a null viewType throws on
 * the switch.
 */
package com.zendesk.android.api.model.strings;

import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.api.tickets.grouping.SuspendedViewGroupOption;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.api.tickets.grouping.ViewType;

public class GroupOptionStrings {

    /**
     * Get a string representing a group option for a given view type
     */
    public static String getString(final ViewType viewType, final GroupOption groupOption) {
        switch (viewType) {
            case VIEW: return ViewGroupOptionStrings.getString((ViewGroupOption) groupOption);
            case SUSPENDED_VIEW: return SuspendedViewGroupOptionStrings.getString((SuspendedViewGroupOption) groupOption);
            default: return "";
        }
    }
}
