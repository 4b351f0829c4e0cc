/*
 * Holds one page of an executed view. The rows are ticket summaries, the columns describe how to
 * show them, and the users, groups and organizations are sent beside the rows so the ids in them
 * can be resolved. Paging data comes from PagedWrapper, and each getter returns null for a part
 * the response left out.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.model.view.TicketSummary;
import com.zendesk.api2.model.view.ViewColumn;
import com.zendesk.api2.model.view.ViewExecution;

import java.util.List;

/**
 * An executed view or preview: its rows with the sideloaded users, groups and organizations.
 */
public class TicketListWrapper extends PagedWrapper {

    private List<TicketSummary> rows;
    private List<ViewColumn> columns;
    /**
     * A single object rather than a list: the details of the run that produced these rows.
     */
    private ViewExecution execution;
    private List<User> users;
    private List<Group> groups;
    private List<Organization> organizations;

    public List<TicketSummary> getRows() {
        return rows;
    }

    public List<ViewColumn> getColumns() {
        return columns;
    }

    public ViewExecution getExecution() {
        return execution;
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
