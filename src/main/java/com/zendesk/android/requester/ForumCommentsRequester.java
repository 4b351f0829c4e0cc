package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches the posts of a forum entry from the API */
public class ForumCommentsRequester extends Request {
	private static final long serialVersionUID = 2559936231643855746L;

	public ForumCommentsRequester(final long forumId) {
		// forumId fills the entries/ path segment.
		super("entries/"+forumId+"/posts.json");
	}
}
