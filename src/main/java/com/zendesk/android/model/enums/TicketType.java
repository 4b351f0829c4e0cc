/*
 * Maps numeric ticket type values 0 to 4 to constants with display labels, and keeps two ordered
 * choice lists for new and existing tickets. The lookup and both lists are filled in the static
 * block at class load, after every constant is built.
 */
package com.zendesk.android.model.enums;

import com.zendesk.android.R;
import com.zendesk.android.model.ZendeskModel;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum TicketType {

    /**
     * UNSET uses a plain dash instead of a resource string.
     */
    UNSET(0, "-"), 
    QUESTION(1, ZendeskModel.getString(R.string.type_question)), 
    INCIDENT(2, ZendeskModel.getString(R.string.type_incident)), 
    PROBLEM(3, ZendeskModel.getString(R.string.type_problem)), 
    TASK(4, ZendeskModel.getString(R.string.type_task));
    
    private static final Map<Integer,TicketType> lookup 
        = new HashMap<Integer,TicketType>();

    /**
     * Lists UNSET first, then QUESTION through TASK.
     */
    private static final List<TicketType> newTicketTypeList 
        = new ArrayList<TicketType>();

    /**
     * Omits UNSET, so only QUESTION through TASK are included.
     */
    private static final List<TicketType> existingTicketTypeList 
        = new ArrayList<TicketType>();

    static {
        for (TicketType s : EnumSet.allOf(TicketType.class)) {
            lookup.put(s.getApiVal(), s);
        }

        newTicketTypeList.add(UNSET);
        newTicketTypeList.add(QUESTION);
        newTicketTypeList.add(INCIDENT);
        newTicketTypeList.add(PROBLEM);
        newTicketTypeList.add(TASK);

        existingTicketTypeList.add(QUESTION);
        existingTicketTypeList.add(INCIDENT);
        existingTicketTypeList.add(PROBLEM);
        existingTicketTypeList.add(TASK);
    }
    
    private Integer apiVal;
    private String displayVal;

    private TicketType(Integer apiVal, String displayVal) {
        this.apiVal = apiVal;
        this.displayVal = displayVal;
    }

    public Integer getApiVal() {
        return apiVal;
    }

    public String getDisplayVal() {
        return displayVal;
    }

    /**
     * Null or a number outside 0 to 4 returns null; get(2) gives INCIDENT.
     */
    public static TicketType get(Integer apiVal) {
        return lookup.get(apiVal);
    }

    public static List<TicketType> getNewTicketTypeList() {
        return newTicketTypeList;
    }

    public static List<TicketType> getExistingTicketTypeList() {
        return existingTicketTypeList;
    }

}
