/*
 * Maps each view-execution group-by choice to the lowercase string the API uses, with a reverse
 * lookup from that string.
 */
package com.zendesk.android.api.tickets.grouping;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.HashMap;
import java.util.Map;

public enum ViewExecutionGroupBy implements ApiEnum {
    DEFAULT("default"),
    REQUESTER("requester"),
    ASSIGNEE("assignee"),
    CREATED_AT("created_at"),
    UPDATED_AT("updated_at"),
    PRIORITY("priority"),
    STATUS("status"),
    ASSIGNED("assigned"),
    DUE_DATE("due_date"),
    GROUP("group"),
    /**
     * Several API strings differ from the constant names: ID uses nice_id, SUBJECT uses
     * description and CHANNEL uses via. Match on the string, not on the name.
     */
    ID("nice_id"),
    LATEST_UPDATE("updated"),
    LATEST_UPDATE_BY_ASSIGNEE("updated_assignee"),
    LATEST_UPDATE_BY_REQUESTER("updated_requester"),
    LATEST_UPDATER_TYPE("updated_by_type"),
    ORGANIZATION("organization"),
    REQUEST_DATE("created"),
    REQUESTER_LANGUAGE("locale_id"),
    SATISFACTION("satisfaction_score"),
    SOLVED_DATE("solved"),
    SUBJECT("description"),
    SUBMITTER("submitter"),
    TICKET_FORM("ticket_form"),
    TICKET_TYPE("type"),
    BRAND("brand"),
    CHANNEL("via");

    private static final Map<String, ViewExecutionGroupBy> apiValueLookup = new HashMap<>();

    static {
        ViewExecutionGroupBy[] groupBys = ViewExecutionGroupBy.values();
        for (ViewExecutionGroupBy execution : groupBys) {
            apiValueLookup.put(execution.getApiValue(), execution);
        }
    }

    private final String apiValue;

    ViewExecutionGroupBy(final String apiValue) {
        this.apiValue = apiValue;
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    /**
     * Exact, case-sensitive lookup in the map filled by the static block: "via" returns CHANNEL,
     * while "VIA" or any unlisted string returns null.
     */
    public static ViewExecutionGroupBy getByApiValue(final String apiValue) {
        return apiValueLookup.get(apiValue);
    }

    @Override
    public boolean shouldLowerCase() {
        return true;
    }
}
