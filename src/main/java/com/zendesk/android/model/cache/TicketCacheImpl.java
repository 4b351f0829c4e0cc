/*
 * Hands out one shared Ticket per id from a synchronized map, creating it on first request. It
 * also holds one draft ticket under the sentinel id until newTicketComplete drops it. getTicket
 * sends null or sentinel ids to that draft instead of the map.
 */
package com.zendesk.android.model.cache;

import com.zendesk.android.model.Ticket;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a single {@link Ticket} instance per ticket id, plus one pending new ticket.
 */
public class TicketCacheImpl implements TicketCache {

    final private Map<Long, Ticket> tickets = new HashMap<Long, Ticket>();
    /**
     * Draft ticket for the sentinel id. It is null until first requested, and null again after
     * newTicketComplete.
     */
    private Ticket newTicket;
    
    public synchronized Ticket getTicket(Long ticketId) {

        final Ticket ticket;
        // Null and the sentinel id both resolve to the draft ticket, which is never put into the
        // map.
        if (ticketId == null || ticketId == TicketCache.NEW_TICKET_ID) {
            ticket = getNewTicket();  
        } else {
            ticket = tickets.get(ticketId);
            
            if (ticket == null) {
                Ticket newTicket = new Ticket(ticketId);
                tickets.put(ticketId, newTicket);
                return newTicket;
            } 
        }
        
        return ticket;
    }
    
   
    /**
     * Lazily builds the draft, so repeated calls return the same object until it is cleared.
     */
    public Ticket getNewTicket() {
        if (newTicket == null) {
            newTicket = new Ticket(NEW_TICKET_ID);
        }
        
        return newTicket;
    }
    
    /**
     * Clearing the draft means the next getNewTicket builds a fresh Ticket.
     */
    public void newTicketComplete() {
        newTicket = null;
    }

    /**
     * Removes only the map entry for the ticket's id and leaves the draft untouched. The next
     * getTicket for that id creates a new instance.
     */
    public void deleteTicket(Ticket t) {
       tickets.remove(t.getId());
    }

}
