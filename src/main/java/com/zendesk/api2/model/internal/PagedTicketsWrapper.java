/*
 * Page of tickets together with the users, organizations and commenter map returned alongside
 * them. The ticket and user getters link each item to its organization by matching ids on every
 * call, changing the ticket and user objects before wrapping the lists with unmodifiableList;
 * getOrganizations wraps its list without linking.
 */
package com.zendesk.api2.model.internal;

import static com.zendesk.util.CollectionUtils.isNotEmpty;
import static com.zendesk.util.CollectionUtils.unmodifiableList;

import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.model.user.User;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PagedTicketsWrapper extends PagedWrapper {

    private List<Ticket> tickets;
    private List<User> users;
    private List<Organization> organizations;
    private Map<Long, List<User>> commenters;

    /**
     * Linear search per ticket: with T tickets and O organizations this costs up to T×O id
     * comparisons, and the first matching organization wins.
     */
    public List<Ticket> getTickets() {

        // assign organizations to tickets
        for (Ticket ticket : tickets) {
            // A ticket without an organization id, or a page with no organizations list, keeps
            // whatever organization it already had.
            if (ticket.getOrganizationId() != null && organizations != null) {
                for (Organization organization : organizations) {
                    if (organization.getId().equals(ticket.getOrganizationId())) {
                        ticket.setOrganization(organization);
                        break;
                    }
                }
            }
        }
        return unmodifiableList(tickets);
    }

    public List<User> getUsers() {
        // Linking runs only when isNotEmpty holds for both organizations and users; otherwise
        // users are returned as stored.
        if (isNotEmpty(organizations) && isNotEmpty(users)) {
            // assign organizations to users
            for (User user : users) {
                if (user.getOrganizationId() != null) {
                    for (Organization organization : organizations) {
                        // Null organization entries are skipped here, a check the ticket loop does
                        // not make.
                        if (organization != null && user.getOrganizationId().equals(organization.getId())) {
                            // The user is given a one-element list holding only the first
                            // organization whose id equals the user's organization id.
                            user.setOrganizations(Collections.singletonList(organization));
                            break;
                        }
                    }
                }
            }
        }

        return unmodifiableList(users);
    }

    /**
     * Returned directly, without the unmodifiableList wrapping used for the lists.
     */
    public Map<Long, List<User>> getCommenters() {
        return commenters;
    }

    public List<Organization> getOrganizations(){
        return unmodifiableList(organizations);
    }

}
