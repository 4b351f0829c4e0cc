/*
 * States a ticket view holder moves between; SuspendedTicketViewHolder.onTicketLoaded reloads only
 * while LOADING.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

/* package */ enum TicketViewHolderState {
    LOADING,
    FETCHED
}
