/*
 * Helpers over view definitions: one detects an SLA next-breach column in a view's execution, and
 * the other collects view identifiers into an array.
 */
package com.zendesk.android.util;

import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.api2.model.view.View;
import com.zendesk.api2.model.view.ViewColumn;
import com.zendesk.api2.model.view.ViewDefinition;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewDefinitionUtil {

    private ViewDefinitionUtil() {
    }

    public static boolean doesViewHaveSlaColumn(ViewDefinition definition) {
        // Only View instances with a non-empty column list are inspected; any other
        // ViewDefinition, or a view without an execution, returns false.
        if (definition instanceof View) {
            View view = (View) definition;
            if (view.getExecution() != null && CollectionUtils.isNotEmpty(view.getExecution().getColumns())) {
                for (ViewColumn column : view.getExecution().getColumns()) {
                    if (column.getId().equals(ViewGroupOption.SLA_NEXT_BREACH_AT.getApiValue())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String[] getViewIdsFromList(List<ViewDefinition> views) {
        List<String> viewIds = new ArrayList<>();
        for (ViewDefinition view : CollectionUtils.ensureEmpty(views)) {
            viewIds.add(view.getIdentifier());
        }
        // Identifiers keep the order of the input list.
        return viewIds.toArray(new String[viewIds.size()]);
    }
}
