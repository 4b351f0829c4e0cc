/*
 * Unwraps the count list for several views; getViewCounts is null when the list is absent.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.view.ViewCount;

import java.util.List;

/**
 * Ticket counts of several views.
 */
public class ViewCountWrapper {

    private List<ViewCount> viewCounts;

    public List<ViewCount> getViewCounts() {
        return viewCounts;
    }
}
