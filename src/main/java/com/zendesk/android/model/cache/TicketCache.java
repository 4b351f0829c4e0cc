package com.zendesk.android.model.cache;

import com.zendesk.android.model.Ticket;

public interface TicketCache { 
    
    /** Sentinel value for the id to represent a new ticket. */
    public final static Long NEW_TICKET_ID = -1L;

  
    public Ticket getTicket(Long ticketId);

    /**
     * Returns the single pending new ticket, kept until newTicketComplete is called.
     */
    public Ticket getNewTicket();
    
    public void newTicketComplete();
    
    /**
     * Removes the ticket from the cache.
     * 
     * @param t The ticket to be removed
     */
    public void deleteTicket(Ticket t); 


}
