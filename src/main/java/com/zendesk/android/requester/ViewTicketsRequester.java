package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches the tickets of a view from the API */
public class ViewTicketsRequester extends Request {
	private static final long serialVersionUID = 389644838131150570L;

	public ViewTicketsRequester(final Long viewId, final int page) {
		// viewId and page are appended as given.
		super("views/"+viewId+"/tickets.json?page="+page);
	}
}
