/*
 * Agent entry of a group, read from JSON. The photo is kept as an Attachment, but getPhoto exposes
 * only its content URL.
 */
package com.zendesk.api2.model.group;

import com.zendesk.api2.model.enums.Role;
import com.zendesk.api2.model.ticket.Attachment;

/**
 * An agent of a group, as listed in the group's "agents".
 */
public class GroupMember {

    private Long id;
    private String name;
    private String email;
    private Attachment photo;
    private Role role;
    /**
     * A primitive boolean, so a missing value reads as false.
     */
    private boolean defaultMembership;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The URL of the agent's photo, or null when there is none.
     */
    public String getPhoto() {
        return photo == null ? null : photo.getContentUrl();
    }

    public Role getRole() {
        return role;
    }

    public boolean isDefaultMembership() {
        return defaultMembership;
    }
}
