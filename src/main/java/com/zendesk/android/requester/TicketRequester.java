package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches a ticket with its collaborators from the API */
public class TicketRequester extends Request {
	private static final long serialVersionUID = -4738511017175343467L;

	public TicketRequester(final long ticketId) {
		// Asks for the collaborators to be included with the ticket.
		super("tickets/"+ticketId+".json?include[]=collaborators");
	}
}
