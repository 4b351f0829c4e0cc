package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches a user with identities and organization from the API */
public class UserRequester extends Request {
	private static final long serialVersionUID = 6247853611160742489L;

	public UserRequester(final long userId) {
		// Uses the same includes as CurrentUserRequester, for any user id.
		super("users/"+userId+".json?include[]=identities&include[]=organization");
	}
}
