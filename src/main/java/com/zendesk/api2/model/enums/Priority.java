/*
 * Ticket priority values, each tied to the lowercase string used on the API. A static lookup turns
 * API strings back into constants. Four prebuilt lists give the choices for new and existing
 * tickets, each in a full and a restricted form, picked by an agent restriction code.
 */
package com.zendesk.api2.model.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum Priority implements ApiEnum {

    /**
     * The empty string stands for "no priority". Only new-ticket lists offer it; existing-ticket
     * lists leave it out.
     */
    UNSET(""),
    LOW("low"),
    NORMAL("normal"),
    HIGH("high"),
    URGENT("urgent");

    /**
     * Filled once in the static block, keyed by each constant's apiValue, so "" maps to UNSET.
     */
    private static final Map<String, Priority> lookup = new HashMap<String, Priority>();
    private static final List<Priority> newPriorityList = new ArrayList<Priority>();
    private static final List<Priority> existingPriorityList = new ArrayList<Priority>();
    private static final List<Priority> newRestrictedPriorityList = new ArrayList<Priority>();
    private static final List<Priority> existingRestrictedPriorityList = new ArrayList<Priority>();

    static {
        // The static block runs after every constant is built, so each apiValue is already set
        // when it becomes a key.
        for (Priority p : EnumSet.allOf(Priority.class)) {
            lookup.put(p.getApiValue(), p);
        }
        newPriorityList.add(UNSET);
        newPriorityList.add(LOW);
        newPriorityList.add(NORMAL);
        newPriorityList.add(HIGH);
        newPriorityList.add(URGENT);

        newRestrictedPriorityList.add(UNSET);
        newRestrictedPriorityList.add(NORMAL);
        newRestrictedPriorityList.add(HIGH);

        existingPriorityList.add(LOW);
        existingPriorityList.add(NORMAL);
        existingPriorityList.add(HIGH);
        existingPriorityList.add(URGENT);

        existingRestrictedPriorityList.add(NORMAL);
        existingRestrictedPriorityList.add(HIGH);
    }

    private String apiValue;

    Priority(String apiValue) {
        this.apiValue = apiValue;
    }

    public static Priority get(String apiValue) {
        // A null input gives UNSET, not null. A string that is not a key gives null. For example,
        // "high" gives HIGH, "HIGH" gives null and "" gives UNSET.
        return apiValue != null ? lookup.get(apiValue) : UNSET;
    }

    public static List<Priority> getNewPriorityList(Integer agentRestriction) {
        // Only the value 1 selects the restricted list [UNSET, NORMAL, HIGH]. Null, 0 or 2 all
        // give the full five-entry list. The returned list is the shared static instance.
        return (agentRestriction != null && agentRestriction == 1) ? newRestrictedPriorityList : newPriorityList;
    }

    public static List<Priority> getExistingPriorityList(Integer agentRestriction) {
        // The same rule as the new-ticket lists: 1 gives [NORMAL, HIGH], and anything else gives
        // LOW through URGENT.
        return (agentRestriction != null && agentRestriction == 1) ? existingRestrictedPriorityList : existingPriorityList;
    }

    @Override
    public String getApiValue() {
        return this.apiValue;
    }

    @Override
    public boolean shouldLowerCase() {
        return true;
    }
}
