/*
 * Describes a ticket form: name and display name, end-user visibility, active and default flags,
 * position, the ids of its fields and agent conditions. Forms are equal exactly when their ids
 * match. The field id list is never returned as null.
 */
package com.zendesk.api2.model.ticket;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TicketForm {
	private Long id;
	private String url;
    private String name;
    private String displayName;
    private Boolean endUserVisible;
    private int position;
    private List<Long> ticketFieldIds;
    private Boolean active;

    /**
     * Do not use this field directly, use {@link #isDefault()} instead
     */
    @SerializedName("default")
    private Boolean isDefault;

    /**
     * Starts empty rather than null, and the getter hands out this mutable list itself.
     */
    private List<Condition> agentConditions = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public List<Condition> getAgentConditions() {
        return agentConditions;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Boolean getEndUserVisible() {
        return endUserVisible;
    }

    public int getPosition() {
        return position;
    }

    public List<Long> getTicketFieldIds() {
        // Falls back to Collections.emptyList, which is immutable, so callers must not add to the
        // result when the form has no field ids.
        if (ticketFieldIds != null) {
            return ticketFieldIds;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Boxed Boolean, as with isDefault: null when never set, and unboxing that into a boolean
     * throws NullPointerException.
     */
    public Boolean isActive() {
        return active;
    }

    public Boolean isDefault() {
        return isDefault;
    }

    void setId(long newId) {
        this.id = newId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TicketForm that = (TicketForm) o;

        // Two forms with null ids are equal, and hashCode returns 0 for them, matching this rule.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

}
