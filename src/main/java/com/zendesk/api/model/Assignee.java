/*
 * Pairs an optional group with an optional group member to describe an assignment, and which
 * fields are set decides its kind. A group alone counts as a group assignment, and both set counts
 * as an agent assignment. The id getters fall back to 0 constants when a field is null, while
 * equals and hashCode combine both fields.
 */
package com.zendesk.api.model;

import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.api2.model.user.User;

public class Assignee {

    /**
     * Both fallback constants are 0, so a returned 0 doesn't tell which field was missing.
     */
    public static final long NO_GROUP_FOUND    = 0L;
    public static final long NO_ASSIGNEE_FOUND = 0L;

    private Group group;
    private GroupMember agent;

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setAgent(GroupMember agent) {
        this.agent = agent;
    }

    public GroupMember getAgent() {
        return agent;
    }

    public Group getGroup() {
        return group;
    }

    public boolean isGroup() {
        return (group != null && agent == null);
    }

    /**
     * Uses the agent's name when an agent is set, and otherwise the group's name.
     */
    public String getName() {
        if(agent != null) {
            return agent.getName();
        }

        return group.getName();
    }

    public boolean isAgent() {
        return (group != null && agent != null);
    }

    public long getGroupId() {
        if(group != null) {
            return group.getId();
        }

        return NO_GROUP_FOUND;
    }

    public long getAssigneeId() {
        if(agent != null) {
            return agent.getId();
        }

        return NO_ASSIGNEE_FOUND;
    }

    /**
     * True only for an agent assignment whose member id equals the user's id by equals.
     */
    public boolean isSameUser(User user) {
        return user != null && isAgent() && user.getId().equals(agent.getId());
    }


    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Assignee assignee = (Assignee) o;

        if (group != null ? !group.equals(assignee.group) : assignee.group != null) return false;
        if (agent != null ? !agent.equals(assignee.agent) : assignee.agent != null) return false;

        return true;
    }


    /**
     * Starts at 31, multiplies by the group hash, then adds the agent hash; a group hash of 2 and
     * an agent hash of 5 give 31*2+5 = 67.
     */
    @Override public int hashCode() {
        int hash = 31;
        if (group != null) {
            hash *= group.hashCode();
        }

        if (agent != null) {
            hash += agent.hashCode();
        }

        return hash;
    }
}
