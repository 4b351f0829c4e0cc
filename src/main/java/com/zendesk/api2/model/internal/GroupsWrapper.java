/*
 * Response holder for the groups list; the list is null when the response omits it.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.group.Group;

import java.util.List;

/**
 * The groups tickets can be assigned to, with their agents.
 */
public class GroupsWrapper {

    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }
}
