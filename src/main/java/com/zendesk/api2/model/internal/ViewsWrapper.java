/*
 * Holds one page of views, with paging data from PagedWrapper.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.view.View;

import java.util.List;

/**
 * A page of the user's views.
 */
public class ViewsWrapper extends PagedWrapper {

    private List<View> views;

    public List<View> getViews() {
        return views;
    }
}
