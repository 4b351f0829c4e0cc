/*
 * Deletes one bookmark, addressed by its id in the path, using method code 1, the code every
 * delete requester here uses.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Permanently deletes a bookmark through the API */
public class BookmarkDeleteRequester extends Request {
	private static final long serialVersionUID = 8693618205441351552L;

	public BookmarkDeleteRequester(final long bookmarkId) {
		super("api/v1/bookmarks/"+bookmarkId+".json");
		this.setHttpMethod((byte) 1);
	}
}
