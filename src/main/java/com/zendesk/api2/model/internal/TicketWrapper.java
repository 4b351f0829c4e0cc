/*
 * Single ticket response with related users, groups, organizations, commenters and an audit. The
 * constructor starts the four collections empty, and getTicket links the ticket to its
 * organization by id each time it is called before returning it.
 */
package com.zendesk.api2.model.internal;

import static com.zendesk.util.CollectionUtils.unmodifiableList;

import com.zendesk.api2.model.audits.TicketAudit;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.model.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TicketWrapper {

    private Ticket ticket;
    private List<User> users;
    private List<Group> groups;
    private List<Organization> organizations;
    private Map<Long, List<User>> commenters;
    private TicketAudit audit;

    /**
     * Any collection never assigned after construction stays an empty collection rather than null.
     */
    public TicketWrapper() {
        this.users = new ArrayList<User>();
        this.groups = new ArrayList<Group>();
        this.organizations = new ArrayList<Organization>();
        this.commenters = new HashMap<Long, List<User>>();
    }

    public Ticket getTicket() {
        // getTicket requires ticket to be set; the organizations check still guards against that
        // field being set to null after construction.
        if (ticket.getOrganizationId() != null && organizations != null) {
            for (Organization organization : organizations) {
                // Stops at the first organization whose id equals the ticket's organization id;
                // with no match the ticket is returned unchanged.
                if (organization.getId().equals(ticket.getOrganizationId())) {
                    ticket.setOrganization(organization);
                    break;
                }
            }
        }
        return ticket;
    }

    public List<User> getUsers() {
        return unmodifiableList(users);
    }

    public List<Group> getGroups() {
        return unmodifiableList(groups);
    }

    public List<Organization> getOrganizations() {
        return unmodifiableList(organizations);
    }

    /**
     * Returned directly, unlike the three lists.
     */
    public Map<Long, List<User>> getCommenters() {
        return commenters;
    }

    public TicketAudit getAudit() {
        return audit;
    }
}
