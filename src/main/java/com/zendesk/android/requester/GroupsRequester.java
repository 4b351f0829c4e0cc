/*
 * Fetches groups.json without setting a method, so the Request default applies.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches groups from the API */
public class GroupsRequester extends Request {
	private static final long serialVersionUID = -216416498516584846L;

	public GroupsRequester() {
		super("groups.json");
	}
}
