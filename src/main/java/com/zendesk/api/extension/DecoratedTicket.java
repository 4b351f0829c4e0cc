/*
 * Adds a map of named string properties to Ticket.
 */
package com.zendesk.api.extension;

import com.zendesk.api2.model.ticket.Ticket;

import java.util.HashMap;
import java.util.Map;

public class DecoratedTicket extends Ticket {
    private Map<String, String> customProperties = new HashMap<>();

    public void setCustomProperty(String name, String value) {
        // Null names or values are dropped silently, so a lookup returns null both for them and
        // for names never set.
        if(name != null && value != null) {
            this.customProperties.put(name, value);
        }
    }

    public String getCustomProperty(String name) {
        return this.customProperties.get(name);
    }
}
