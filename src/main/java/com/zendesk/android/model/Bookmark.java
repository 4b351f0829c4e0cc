/*
 * Holds one bookmarked ticket, read from server JSON or created locally from a ticket.
 */
package com.zendesk.android.model;

import org.json.JSONObject;

public class Bookmark
{
	// Normal keys
    private static final String KEY_CREATED_AT  = "created_at";
    private static final String KEY_ID          = "id";
    private static final String KEY_TICKET      = "ticket";

    private ZDDate createdAt;
    private Long id;
    private Ticket ticket;
    
    public Bookmark(JSONObject json)
    {
        // createdAt is set only when the key holds a string; otherwise it stays null.
        String s = ZDModelObject.cleanStringFromJSON(json, KEY_CREATED_AT);
        if (s != null)
        {
        	createdAt = new ZDDate(s);
        }
        
        id = ZDModelObject.longFromJSON(json, KEY_ID);
        
        // Without a ticket object the bookmark keeps a null ticket.
        JSONObject ticketJSON = json.optJSONObject(KEY_TICKET);
        if (ticketJSON != null)
        {
            ticket = Ticket.getTicketFromJson(ticketJSON);
        }
    }
    
    /**
     * A bookmark built this way has no id or creation date; only the ticket is set.
     */
    public Bookmark(Ticket ticket)
    {
    	this.ticket = ticket;
    }

	public ZDDate getCreatedAt()
    {
        return createdAt;
    }

    public void setCreatedAt(ZDDate createdAt)
    {
        this.createdAt = createdAt;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Ticket getTicket()
    {
        return ticket;
    }

    public void setTicket(Ticket ticket)
    {
        this.ticket = ticket;
    }
}
