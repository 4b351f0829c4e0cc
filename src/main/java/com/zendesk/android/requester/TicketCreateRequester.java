/*
 * Creates a ticket by sending the caller's payload unchanged as the body of a method-code-3
 * request to tickets.json.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** creates a ticket using the API */
public class TicketCreateRequester extends Request {
	private static final long serialVersionUID = 3759706578770797778L;

	public TicketCreateRequester(final String payload) {
		super("tickets.json");
		this.setHttpMethod((byte) 3);
		this.setBody(payload);
	}
}
