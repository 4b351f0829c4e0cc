/*
 * Deletes the ticket whose id is in the path, using method code 1 like the other delete
 * requesters.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Deletes a ticket using the API */
public class TicketDeleteRequester extends Request {
	private static final long serialVersionUID = 3759706578770797778L;
	
	public TicketDeleteRequester(final Long ticketId) {
			super("tickets/"+ticketId+".json");
			this.setHttpMethod((byte) 1);
		}
}
