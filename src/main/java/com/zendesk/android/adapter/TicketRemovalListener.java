package com.zendesk.android.adapter;

public interface TicketRemovalListener {
    public void notifyTicketRemoved(long ticketId);
}
