/*
 * Two constants, each a comma-separated list with no spaces. The detail list contains every entry
 * of the list value, so a ticket screen requests everything a row has and more.
 */
package com.zendesk.api2.util;

/**
 * The "include" values sent with ticket requests.
 */
public final class Sideloads {

    /**
     * Ticket lists: the users, organizations, SLAs and last comment shown in each row.
     */
    public static final String TICKET_LIST_INCLUDE = "users,organizations,slas,last_comment,comment_count";

    /**
     * A ticket's screen: also its groups, permissions, first and last comments and incidents.
     */
    public static final String TICKET_DETAIL_INCLUDE = "users,groups,organizations,slas,permissions,first_comment,last_comment,comment_count,incident_counts";

    private Sideloads() {
    }
}
