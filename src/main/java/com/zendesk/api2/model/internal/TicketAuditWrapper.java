/*
 * Holds one page of audits together with the users, groups and organizations sent beside them, so
 * a caller can match the ids in each audit to those records. Paging data comes from PagedWrapper.
 * Each getter returns its list as it was read, or null when the response left it out.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.audits.TicketAudit;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.model.user.User;

import java.util.List;

/**
 * A page of a ticket's audits with the sideloaded users, groups and organizations.
 */
public class TicketAuditWrapper extends PagedWrapper {

    private List<TicketAudit> audits;
    private List<User> users;
    private List<Group> groups;
    private List<Organization> organizations;

    public List<TicketAudit> getAudits() {
        return audits;
    }

    public List<User> getUsers() {
        return users;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public List<Organization> getOrganizations() {
        return organizations;
    }
}
