package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Creates a bookmark for a ticket through the API */
public class BookmarkCreateRequester extends Request {
	private static final long serialVersionUID = -8689129013342787001L;

	public BookmarkCreateRequester(final long ticketId) {
		// The ticket id goes in the query string; there is no body.
		super("api/v1/bookmarks.json?ticket_id="+ticketId);
		// Same method code as the other creating requesters here.
		this.setHttpMethod((byte) 3);
	}
}
