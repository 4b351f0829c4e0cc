/*
 * Maps identity type strings from the API, such as "email" or "phone_number", to constants that
 * also carry a display label. The static lookup is filled from every constant at class load, so
 * adding a constant needs only the new entry.
 */
package com.zendesk.android.model.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum IdentityType {

    EMAIL("email", "Email"),
    GOOGLE("google", "Google"),
    TWITTER("twitter", "Twitter"),
    PHONE_NUMBER("phone_number", "Phone Number"),
    FACEBOOK("facebook", "Facebook");

    private static final Map<String,IdentityType> lookup = new HashMap<String, IdentityType>();
  
    static {
        for (IdentityType s : EnumSet.allOf(IdentityType.class)) {
             lookup.put(s.getApiVal(), s);
        }
    }
    
    
    private String apiVal;
    private String displayVal;

    private IdentityType(String apiVal, String displayVal) {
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
     * Null or an unknown string returns null; "twitter" gives TWITTER.
     */
    public static IdentityType get(String apiVal) {  
       return apiVal == null ? null : lookup.get(apiVal);  
    }

}
