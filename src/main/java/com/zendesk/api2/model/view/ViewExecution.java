/*
 * Holds how a view's results are grouped and sorted and which columns they show; getters return
 * fields as stored, so columns may be null.
 */
package com.zendesk.api2.model.view;

import java.util.List;

public class ViewExecution {

    private String groupBy;
    private String groupOrder;
    private String sortBy;
    private String sortOrder;
    private List<ViewColumn> columns;

    public String getGroupBy() {
        return groupBy;
    }

    public String getGroupOrder() {
        return groupOrder;
    }

    public String getSortBy() {
        return sortBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public List<ViewColumn> getColumns() {
        return columns;
    }

}
