/*
 * Lists the actions a ticket view can have pending, with NONE meaning nothing pending.
 */
package com.zendesk.android.ticketdetails;

public enum TicketViewPendingAction {
    CLOSE_TICKET,
    NEXT_TICKET,
    PREVIOUS_TICKET,
    LINKED_TICKET,
    REFRESH_TICKET,
    NONE;
}
