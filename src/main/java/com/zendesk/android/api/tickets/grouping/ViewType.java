/*
 * SUSPENDED_VIEW selects the suspended grouping options; any other type selects the regular view
 * options.
 */
package com.zendesk.android.api.tickets.grouping;

public enum ViewType {
    VIEW,
    SUSPENDED_VIEW
}
