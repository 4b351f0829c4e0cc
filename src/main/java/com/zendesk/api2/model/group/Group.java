/*
 * Group model filled from JSON. It exposes its fields through getters and offers a membership
 * check over its agent list.
 */
package com.zendesk.api2.model.group;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A group of agents tickets can be assigned to.
 */
public class Group {

    private Long id;
    private String url;
    private String name;
    private Boolean deleted;
    private Date createdAt;
    private Date updatedAt;
    private List<GroupMember> agents;

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public Boolean isDeleted() {
        return deleted;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public List<GroupMember> getAgents() {
        // A missing agents list returns a new empty list on every call, so adding to that result
        // does not change the group.
        return agents == null ? new ArrayList<GroupMember>() : agents;
    }

    public boolean containsAgent(Long agentId) {
        for (GroupMember agent : getAgents()) {
            // Members with a null id never match, and a null agentId matches nothing. Ids are
            // compared with Long.equals, not ==.
            if (agent.getId() != null && agent.getId().equals(agentId)) {
                return true;
            }
        }
        return false;
    }
}
