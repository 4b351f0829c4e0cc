/*
 * Ticket type values, each tied to its API string, with a static reverse lookup. Two prebuilt
 * lists give the types offered for new and existing tickets. Both lists hold the same five entries
 * in the same order, but they are separate objects.
 */
package com.zendesk.api2.model.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum TicketType implements ApiEnum {

    /**
     * The empty string means "no type", so get("") returns UNSET.
     */
    UNSET(""),
    QUESTION("question"),
    INCIDENT("incident"),
    PROBLEM("problem"),
    TASK("task");

    /**
     * Keyed by apiValue. Filled once in the static block after every constant exists.
     */
    private static final Map<String, TicketType> lookup = new HashMap<String, TicketType>();
    private static final List<TicketType> newTicketTypeList = new ArrayList<TicketType>();
    private static final List<TicketType> existingTicketTypeList = new ArrayList<TicketType>();

    static {
        for (TicketType t : EnumSet.allOf(TicketType.class)) {
            lookup.put(t.getApiValue(), t);
        }
        // Entries follow declaration order, so pickers show UNSET first.
        newTicketTypeList.add(UNSET);
        newTicketTypeList.add(QUESTION);
        newTicketTypeList.add(INCIDENT);
        newTicketTypeList.add(PROBLEM);
        newTicketTypeList.add(TASK);

        existingTicketTypeList.add(UNSET);
        existingTicketTypeList.add(QUESTION);
        existingTicketTypeList.add(INCIDENT);
        existingTicketTypeList.add(PROBLEM);
        existingTicketTypeList.add(TASK);
    }

    private String apiValue;

    TicketType(String apiValue) {
        this.apiValue = apiValue;
    }

    public static TicketType get(String apiValue) {
        // Gives null for null or for an unknown string. Unlike Priority.get, it has no UNSET
        // fallback for null.
        return lookup.get(apiValue);
    }

    /**
     * Returns the shared static list directly, not a copy.
     */
    public static List<TicketType> getNewTicketTypeList() {
        return newTicketTypeList;
    }

    public static List<TicketType> getExistingTicketTypeList() {
        return existingTicketTypeList;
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
