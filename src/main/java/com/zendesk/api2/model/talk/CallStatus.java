/*
 * Maps the two call states to their API strings and back. get looks a string up in a static map
 * filled once from every constant. It returns null for any unknown or differently cased value,
 * such as "ON_CALL".
 */
package com.zendesk.api2.model.talk;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum CallStatus implements ApiEnum {
    ON_CALL("on_call"),
    WRAP_UP ("wrap_up");

    private String apiValue;
    CallStatus(String apiValue) {this.apiValue = apiValue;}
    public String getApiValue() {return apiValue;}
    public boolean shouldLowerCase() {return true;}

    /**
     * Declared after the constants, so static initialization has already built them when the loop
     * below fills the map.
     */
    private static final Map<String, CallStatus> lookup = new HashMap<String, CallStatus>();

    static {
        for (CallStatus d : EnumSet.allOf(CallStatus.class))
            lookup.put(d.getApiValue(), d);
    }

    public static CallStatus get(String apiValue) {
        return lookup.get(apiValue);
    }
}
