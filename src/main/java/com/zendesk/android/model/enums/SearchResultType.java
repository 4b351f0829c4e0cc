/*
 * Maps search result type strings from the API, such as "ticket" or "organization", to constants
 * with a fixed English display label. A static lookup filled from every constant at class load
 * gives the reverse mapping.
 */
package com.zendesk.android.model.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SearchResultType {

    TICKET("ticket", "Ticket"),
    FORUM("forum", "Forum"),
    USER("user", "User"),
    GROUP("group", "Group"),
    ORGANIZATION("organization", "Organization");
    
    private static final Map<String,SearchResultType> lookup 
        = new HashMap<String, SearchResultType>();

    static {
         for (SearchResultType s : EnumSet.allOf(SearchResultType.class)) {
              lookup.put(s.getApiVal(), s);
         }
    }

    private String apiVal;
    private String displayVal;

    private SearchResultType(String apiVal, String displayVal) {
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
     * Null or an unknown string returns null; "group" gives GROUP.
     */
    public static SearchResultType get(String apiVal) {  
       return apiVal == null ? null : lookup.get(apiVal);  
    }
  
}
