/*
 * Turns a ticket Priority into its localized label using the Resources given at construction, not
 * the shared ones. A null priority and any unlisted value both return the "none" string, the same
 * text shown when no priority is set.
 */
package com.zendesk.android.api.model.strings;

import android.content.res.Resources;

import com.zendesk.android.R;
import com.zendesk.api2.model.enums.Priority;

public class PriorityStrings {

    // Fields

    private final Resources resources;

    // Constructor

    public PriorityStrings(Resources resources) {
        this.resources = resources;
    }

    // Public

    public String getString(Priority priority) {
        if (priority == null) { return resources.getString(R.string.none); }
        switch(priority) {
            case LOW: return resources.getString(R.string.priority_low);
            case NORMAL: return resources.getString(R.string.priority_normal);
            case HIGH: return resources.getString(R.string.priority_high);
            case URGENT: return resources.getString(R.string.priority_urgent);
            default: return resources.getString(R.string.none);
        }
    }
}
