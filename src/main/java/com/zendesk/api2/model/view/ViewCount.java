/*
 * Carries the count for one view, keyed by viewId, as a numeric value, a display string and a
 * fresh flag, all boxed so each may be null.
 */
package com.zendesk.api2.model.view;

public class ViewCount {

    private String viewId;
    private String url;
    private Long value;
    private String pretty;
    private Boolean fresh;

    public String getViewId() {
        return this.viewId;
    }

    public String getUrl() {
        return this.url;
    }

    public Long getValue() {
        return this.value;
    }

    public String getPretty() {
        return this.pretty;
    }

    public Boolean isFresh() {
        return this.fresh;
    }

}
