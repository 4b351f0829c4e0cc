/*
 * Ticket status values, each tied to its API string. A static map turns API strings back into
 * constants. Four prebuilt lists give the statuses a picker may offer for new or existing tickets,
 * with and without the on-hold option. CLOSED is in the lookup map but in none of the lists, so
 * none of the pickers ever offers it.
 */
package com.zendesk.api2.model.enums;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum Status implements ApiEnum {

    NEW("new"),
    OPEN("open"),
    PENDING("pending"),
    SOLVED("solved"),
    CLOSED("closed"),
    /**
     * The API string is "hold", not "on_hold", so that is the key get must be given.
     */
    ON_HOLD("hold");

    /**
     * Keyed by apiValue. Built once in the static block after all constants exist.
     */
    private static final Map<String, Status> lookup = new HashMap<String, Status>();
    private static final List<Status> newTicketStatusList = new ArrayList<Status>();
    private static final List<Status> newTicketStatusOnHoldList = new ArrayList<Status>();
    private static final List<Status> existingTicketStatusList = new ArrayList<Status>();
    private static final List<Status> existingTicketStatusOnHoldList = new ArrayList<Status>();

    static {
        for (Status s : EnumSet.allOf(Status.class)) {
            lookup.put(s.getApiValue(), s);
        }
        newTicketStatusList.add(NEW);
        newTicketStatusList.add(OPEN);
        newTicketStatusList.add(PENDING);
        newTicketStatusList.add(SOLVED);

        newTicketStatusOnHoldList.add(NEW);
        newTicketStatusOnHoldList.add(OPEN);
        newTicketStatusOnHoldList.add(PENDING);
        newTicketStatusOnHoldList.add(ON_HOLD);
        newTicketStatusOnHoldList.add(SOLVED);

        existingTicketStatusList.add(OPEN);
        existingTicketStatusList.add(PENDING);
        existingTicketStatusList.add(SOLVED);

        existingTicketStatusOnHoldList.add(OPEN);
        existingTicketStatusOnHoldList.add(PENDING);
        existingTicketStatusOnHoldList.add(ON_HOLD);
        existingTicketStatusOnHoldList.add(SOLVED);
    }

    private String apiValue;

    Status(String apiValue) {
        this.apiValue = apiValue;
    }

    public static Status get(String apiValue) {
        // Gives null for null or for any string that is not a key, with no fallback. Priority.get,
        // by contrast, maps null to UNSET.
        return lookup.get(apiValue);
    }

    /**
     * With onHold true, ON_HOLD is placed between PENDING and SOLVED, giving [NEW, OPEN, PENDING,
     * ON_HOLD, SOLVED]. Otherwise the list has those four entries without ON_HOLD. The shared
     * static list is returned.
     */
    public static List<Status> getNewTicketStatusList(boolean onHold) {
        if (onHold) {
            return newTicketStatusOnHoldList;
        }
        return newTicketStatusList;
    }

    /**
     * Existing-ticket lists drop NEW as well as CLOSED. For example, onHold false gives [OPEN,
     * PENDING, SOLVED].
     */
    public static List<Status> getExistingTicketStatusList(boolean onHold) {
        if (onHold) {
            return existingTicketStatusOnHoldList;
        }
        return existingTicketStatusList;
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
