/*
 * Fetches one page of search results. The page number goes in as it is, and the query text passes
 * through encodeUTF8 before it enters the query string.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches search results using the API */
public class SearchRequester extends Request {
	private static final long serialVersionUID = -3234988965602233862L;

	public SearchRequester(final int page, final String query) {
		super("search.json?page="+page+"&query="+encodeUTF8(query));
	}
}
