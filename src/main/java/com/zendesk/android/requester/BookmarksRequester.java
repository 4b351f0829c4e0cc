/*
 * Fetches api/v1/bookmarks.json without setting a method, so the Request default applies.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches Bookmarks from the API */
public class BookmarksRequester extends Request {
	private static final long serialVersionUID = 4022262911412941637L;

	public BookmarksRequester() {
		super("api/v1/bookmarks.json");
	}
}
