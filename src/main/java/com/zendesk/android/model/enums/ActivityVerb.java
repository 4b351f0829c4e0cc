/*
 * Maps activity verb strings from the API to constants, each of which also carries a display
 * label. A static map built once at class load turns an API string back into its constant.
 */
package com.zendesk.android.model.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ActivityVerb {

    ASSIGNMENT("tickets.assignment", "Ticket assignment"),
    COMMENT("tickets.comment", "Ticket comment"),
    PRIORITY("tickets.priority_increase", "Ticket priority change");
    
    /**
     * Keyed by apiVal and filled from every constant, so a new constant needs no extra
     * registration.
     */
    private static final Map<String,ActivityVerb> lookup 
    = new HashMap<String, ActivityVerb>();

    static {
         for (ActivityVerb s : EnumSet.allOf(ActivityVerb.class)) {
              lookup.put(s.getApiVal(), s);
         }
    }

    private String apiVal;
    private String displayVal;

    private ActivityVerb(String apiVal, String displayVal) {
        this.apiVal = apiVal;
        this.displayVal = displayVal;
    }

    public String getApiVal() {
        return apiVal;
    }
    
    public String getDisplayVal() {
		return displayVal;
	}

    /**
     * Returns null for a null or unknown string; for example, "tickets.comment" gives COMMENT.
     */
    public static ActivityVerb get(String apiVal) {  
        return apiVal == null ? null : lookup.get(apiVal);  
   }
  
}
