/*
 * Fetches users/current.json and asks for identities and organization to be included in the
 * response.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

public class CurrentUserRequester extends Request {
	private static final long serialVersionUID = 7052830067263417295L;

	public CurrentUserRequester() {
		super("users/current.json?include[]=identities&include[]=organization");
	}
}
