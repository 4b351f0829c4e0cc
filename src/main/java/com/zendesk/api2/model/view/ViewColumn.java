/*
 * A plain id and title pair with no setters; both can only be read.
 */
package com.zendesk.api2.model.view;

/**
 * A column of a view's execution: its id (e.g. "sla_next_breach_at") and title.
 */
public class ViewColumn {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
