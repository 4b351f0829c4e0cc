package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches the ticket fields from the API */
public class TicketMetadataRequester extends Request {
	private static final long serialVersionUID = 1396854748581458650L;

	public TicketMetadataRequester() {
		// Fetches the ticket field definitions.
		super("ticket_fields.json");
	}
}
