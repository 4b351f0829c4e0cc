package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches the events of a ticket using the API */
 
public class TicketEventsRequester extends Request {
	private static final long serialVersionUID = -1786480325517803939L;
	
	public TicketEventsRequester(final long ticketId) {
		// This is the only requester here that uses the api/v2 path.
		super("api/v2/tickets/"+ticketId+"/events.json");
	}
}
