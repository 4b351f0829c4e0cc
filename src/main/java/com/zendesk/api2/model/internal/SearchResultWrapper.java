/*
 * Search page holding mixed results plus the users, groups, organizations, commenters and facets
 * sent with them. On every call getResults scans the results and, for each entry whose type is
 * TICKET, casts the result to Ticket and sets its organization from the organizations list by id,
 * then returns the results through unmodifiableList. The other getters return their fields
 * directly.
 */
package com.zendesk.api2.model.internal;

import static com.zendesk.util.CollectionUtils.unmodifiableList;

import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.search.Facets;
import com.zendesk.api2.model.search.SearchResult;
import com.zendesk.api2.model.search.SearchResultType;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.model.user.User;

import java.util.List;
import java.util.Map;

public class SearchResultWrapper extends PagedWrapper {
    private List<SearchResult> results;
    private List<User> users;
    private List<Group> groups;
    private List<Organization> organizations;
    private Map<Long, List<User>> commenters;
    private Facets facets;


    public List<SearchResult> getResults() {

        // Only TICKET entries are linked; other result types pass through unchanged, and the cast
        // relies on a TICKET entry's result being a Ticket.
        for (int i = 0; i < results.size();i++){
            if (results.get(i).getType() == SearchResultType.TICKET) {
                Ticket ticket = (Ticket) results.get(i).getResult();
                if (ticket.getOrganizationId() != null && organizations != null) {
                    for (Organization organization : organizations) {
                        // The first organization with an equal id wins; a ticket with no
                        // organization id, or a page without organizations, keeps its current
                        // organization.
                        if (organization.getId().equals(ticket.getOrganizationId())) {
                            ticket.setOrganization(organization);
                            break;
                        }
                    }
                }
            }
        }

        return unmodifiableList(results);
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

    public Map<Long, List<User>> getCommenters() {
        return commenters;
    }

    public Facets getFacets() {
        return facets;
    }
}
