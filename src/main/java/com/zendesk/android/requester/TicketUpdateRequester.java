/*
 * Updates a ticket by sending the caller's payload unchanged to tickets/{id}.json with method code
 * 2, which no other requester here uses.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Update a ticket using the API */
public class TicketUpdateRequester extends Request {
	private static final long serialVersionUID = 3101220677247575629L;

	public TicketUpdateRequester(final long ticketId, final String payload) {
		super("tickets/"+ticketId+".json");
		this.setHttpMethod((byte) 2);
		this.setBody(payload);
	}
}
