/*
 * Asks tags/autocomplete.json for matching tags with method code 3, sending a hand-built body such
 * as {"name":"bil"}.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Auto completes tags using the API */
public class TagsAutoCompleteRequester extends Request {
	private static final long serialVersionUID = 3182818883947969442L;

	public TagsAutoCompleteRequester(final String searchString) {
		super("tags/autocomplete.json");
		this.setHttpMethod((byte) 3);
		// The input is escaped because the JSON is built by concatenation, so a raw quote would
		// end the string.
		String jsonReq = "{\"name\":\""+escapeForJSON(searchString)+"\"}";
		this.setBody(jsonReq);
	}
}
