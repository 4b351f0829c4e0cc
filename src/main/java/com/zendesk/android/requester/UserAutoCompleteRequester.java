/*
 * Asks people/users/multivalue_autocomplete.json for matching users with method code 3 and a
 * hand-built {"name":...} body, whose search text is escaped.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Auto completes users using the API */
public class UserAutoCompleteRequester extends Request {
	private static final long serialVersionUID = -6255175421401728664L;

	public UserAutoCompleteRequester(final String searchString) {
		super("people/users/multivalue_autocomplete.json");
		this.setHttpMethod((byte) 3);
		String jsonReq = "{\"name\":\""+escapeForJSON(searchString)+"\"}";
		this.setBody(jsonReq);
	}
}
