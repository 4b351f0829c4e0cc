/*
 * Maps numeric ticket-access restriction values 0 to 4 to constants. Each constant has a display
 * label and two flags saying whether it applies to end users and to agents. A static lookup built
 * at class load turns an API number back into its constant.
 */
package com.zendesk.android.model.enums;

import com.zendesk.android.R;
import com.zendesk.android.model.ZendeskModel;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Restriction {
    
    /**
     * The two booleans are appliesToEndUsers, then appliesToAgents. For example,
     * TICKETS_IN_MEMBER_ORGANISATIONS is true for both, while TICKETS_REQUESTED_BY_USER is true
     * only for end users.
     */
    ALL_TICKETS(0, ZendeskModel.getString(R.string.restriction_all_tickets), false, true), 
    TICKETS_IN_MEMBER_GROUPS(1, ZendeskModel.getString(R.string.restriction_member_groups), false, true), 
    TICKETS_IN_MEMBER_ORGANISATIONS(2,  ZendeskModel.getString(R.string.restriction_member_organization), true, true), 
    ASSIGNED_TICKETS(3, ZendeskModel.getString(R.string.restriction_assigned), false, true), 
    TICKETS_REQUESTED_BY_USER(4,  ZendeskModel.getString(R.string.restriction_requested_by_user), true, false);
    
    private static final Map<Integer,Restriction> lookup 
        = new HashMap<Integer,Restriction>();

    static {
         for (Restriction s : EnumSet.allOf(Restriction.class)) {
              lookup.put(s.getApiVal(), s);
         }
    }

    private Integer apiVal;
    private String displayVal;
    private boolean appliesToEndUsers;
    private boolean appliesToAgents;

    private Restriction(Integer apiVal, String displayVal, boolean appliesToEndUsers, boolean appliesToAgents) {
        this.apiVal = apiVal;
        this.displayVal = displayVal;
        this.appliesToEndUsers = appliesToEndUsers;
        this.appliesToAgents = appliesToAgents;
    }

    public Integer getApiVal() {
        return apiVal;
    }
    
    public String getDisplayVal() {
        return displayVal;
    }

    /**
     * Null or a number outside 0 to 4 returns null; get(3) gives ASSIGNED_TICKETS.
     */
    public static Restriction get(Integer apiVal) {  
        return lookup.get(apiVal);  
    }
    
    public boolean isAppliesToEndUsers() {
        return appliesToEndUsers;
    }
    
    public boolean isAppliesToAgents() {
        return appliesToAgents;
    }
}
