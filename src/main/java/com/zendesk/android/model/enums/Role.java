/*
 * Maps numeric user role values from the API to constants with display labels, using a static
 * lookup filled at class load.
 */
package com.zendesk.android.model.enums;

import com.zendesk.android.R;
import com.zendesk.android.model.ZendeskModel;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum Role {
    
    /**
     * Values are not contiguous: end user is 0, administrator 2, agent 4, and SYSTEM uses -1.
     */
    END_USER(0,  ZendeskModel.getString(R.string.role_end_user)), 
    ADMINISTRATOR(2, ZendeskModel.getString(R.string.role_administrator)), 
    AGENT(4, ZendeskModel.getString(R.string.role_agent)),
    SYSTEM(-1, ZendeskModel.getString(R.string.role_system));
    
    private static final Map<Integer,Role> lookup 
        = new HashMap<Integer,Role>();

    static {
         for (Role s : EnumSet.allOf(Role.class)) {
              lookup.put(s.getApiVal(), s);
         }
    }

    private Integer apiVal;
    private String displayVal;

    private Role(Integer apiVal, String displayVal) {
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
     * Any other number, including 1, 3 or null, returns null.
     */
    public static Role get(Integer apiVal) {  
        return lookup.get(apiVal);  
    }
}
