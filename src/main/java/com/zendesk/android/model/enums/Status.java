/*
 * Maps numeric ticket status values 0 to 4 to constants with display labels. It keeps two ordered
 * choice lists: the statuses offered for a new ticket and those offered for an existing one. The
 * lookup and both lists are filled in the static block at class load, after all constants exist.
 */
package com.zendesk.android.model.enums;

import com.zendesk.android.R;
import com.zendesk.android.model.ZendeskModel;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum Status {

    NEW(0, ZendeskModel.getString(R.string.status_new)), 
    OPEN(1, ZendeskModel.getString(R.string.status_open)), 
    PENDING(2, ZendeskModel.getString(R.string.status_pending)), 
    SOLVED(3, ZendeskModel.getString(R.string.status_solved)), 
    CLOSED(4, ZendeskModel.getString(R.string.status_closed));
    
    private static final Map<Integer,Status> lookup 
        = new HashMap<Integer,Status>();
    
    /**
     * Holds NEW through SOLVED; CLOSED is not included.
     */
    private static final List<Status> newTicketStatusList 
        = new ArrayList<Status>();

    /**
     * Holds OPEN, PENDING and SOLVED only; NEW and CLOSED are left out.
     */
    private static final List<Status> existingTicketStatusList 
        = new ArrayList<Status>();
    
    static {
         for (Status s : EnumSet.allOf(Status.class)) {
              lookup.put(s.getApiVal(), s);
         }

        newTicketStatusList.add(NEW);
        newTicketStatusList.add(OPEN);
        newTicketStatusList.add(PENDING);
        newTicketStatusList.add(SOLVED);
        
        existingTicketStatusList.add(OPEN);
        existingTicketStatusList.add(PENDING);
        existingTicketStatusList.add(SOLVED);
    }
    
    private Integer apiVal;
    private String displayVal;

    private Status(Integer apiVal, String displayVal) {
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
     * Null or a number outside 0 to 4 returns null; get(2) gives PENDING.
     */
    public static Status get(Integer apiVal) {  
        return lookup.get(apiVal);  
    }
    
    public static List<Status> getNewTicketStatusList() {
        return newTicketStatusList;
    }
    
    public static List<Status> getExistingTicketStatusList() {
        return existingTicketStatusList;
    }
}
