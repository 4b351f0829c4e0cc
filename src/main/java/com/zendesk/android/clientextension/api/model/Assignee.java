/*
 * Holds an assignment target made of a group and optionally an agent within it; callers set either
 * or both, then ask what kind it is, its name and its ids.
 */
package com.zendesk.android.clientextension.api.model;

import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.api2.model.user.User;

public class Assignee
{
    /**
     * Both sentinels are 0, returned by the id getters when the group or agent is unset.
     */
    public static final long NO_ASSIGNEE_FOUND = 0L;
    public static final long NO_GROUP_FOUND = 0L;

    private Group      group;
    private GroupMember agent;

    public void setGroup(Group group)
    {
        this.group = group;
    }

    public void setAgent(GroupMember agent)
    {
        this.agent = agent;
    }

    public GroupMember getAgent()
    {
        return agent;
    }

    public Group getGroup()
    {
        return group;
    }

    /**
     * A group with no agent; an agent set without a group counts as neither a group nor an agent.
     */
    public boolean isGroup() {
        return group != null && agent == null;
    }

    /**
     * Prefers the agent's name; when no agent is set the group is read, so one of the two must be
     * set.
     */
    public String getName() {
        return (agent != null ? agent.getName() : group.getName());
    }

    public boolean isAgent() {
        return group != null && agent != null;
    }

    public long getGroupId() {
        return group != null ? group.getId() : NO_GROUP_FOUND;
    }

    public long getAssigneeId() {
        return agent != null ? agent.getId() : NO_ASSIGNEE_FOUND;
    }

    public boolean isSameUser(User user) {
        return user != null && isAgent() && user.getId().equals(agent.getId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Assignee assignee = (Assignee) o;

        if (group != null && !group.equals(assignee.group)) {
            return false;
        }
        if (group == null && assignee.group != null) {
            return false;
        }
        if (agent != null && !agent.equals(assignee.agent)) {
            return false;
        }
        if (agent == null && assignee.agent != null) {
            return false;
        }

        return true;
    }

    /**
     * For group hash 2 and agent hash 5 this gives 31*2+5 = 67; with neither set it is 31.
     */
    @Override
    public int hashCode() {
        int result = 31;
        if (group != null) {
            result *= group.hashCode();
        }

        return agent != null ? result + agent.hashCode() : result;
    }
}
