/*
 * Lists an agent's online, offline and away states with their lowercase API strings. It resolves
 * an API string back to a constant through a static HashMap, which is filled from all constants
 * when the enum class initializes.
 */
package com.zendesk.api2.model.talk;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * There are 3 TalkAgentState values
 */
public enum TalkAgentState implements ApiEnum{
    ONLINE ("online"),
    OFFLINE("offline"),
    AWAY ("away");
    private String apiValue;
    TalkAgentState(String apiValue) {this.apiValue = apiValue;}
    public String getApiValue() {return apiValue;}
    public boolean shouldLowerCase() {return true;}

    private static final Map<String, TalkAgentState> lookup = new HashMap<String, TalkAgentState>();

    static {
        for (TalkAgentState d : EnumSet.allOf(TalkAgentState.class))
            lookup.put(d.getApiValue(), d);
    }

    /**
     * Exact, case-sensitive match: get("away") gives AWAY, while get("Away") or get(null) gives
     * null.
     */
    public static TalkAgentState get(String apiValue) {
        return lookup.get(apiValue);
    }
}
