/*
 * Fetches views.json without setting a method, so the Request default applies.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches views using the API */
public class ViewsRequester extends Request {
	private static final long serialVersionUID = -5738878821636181606L;

	public ViewsRequester() {
		super("views.json");
	}
}
