/*
 * Requests activities.json without setting a method, so the Request default applies.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches activities from the API */
public class ActivityStreamRequester extends Request {
	private static final long serialVersionUID = -7536662837847056336L;

	public ActivityStreamRequester() {
		super("activities.json");
	}
}
