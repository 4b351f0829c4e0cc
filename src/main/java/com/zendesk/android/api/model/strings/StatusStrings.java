/*
 * Localizes a ticket Status using the Resources passed in at construction, not the shared ones.
 * Each of the six statuses maps to its own string. Null and any status without a case return
 * default_group_empty_value, unlike PriorityStrings, which falls back to the none string. The null
 * check must stay before the switch, which would throw on null.
 */
package com.zendesk.android.api.model.strings;

import android.content.res.Resources;

import com.zendesk.android.R;
import com.zendesk.api2.model.enums.Status;

public class StatusStrings {

    // Fields

    private final Resources resources;

    // Constructor

    public StatusStrings(Resources resources) {
        this.resources = resources;
    }

    // Public

    public String getString(Status status) {
        if (status == null) { return resources.getString(R.string.default_group_empty_value); }
        switch (status) {
            case NEW: return resources.getString(R.string.status_new);
            case ON_HOLD: return resources.getString(R.string.status_on_hold);
            case OPEN: return resources.getString(R.string.status_open);
            case PENDING: return resources.getString(R.string.status_pending);
            case SOLVED: return resources.getString(R.string.status_solved);
            case CLOSED: return resources.getString(R.string.status_closed);
            default: return resources.getString(R.string.default_group_empty_value);
        }
    }
}
