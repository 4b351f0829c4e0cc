/*
 * Fetches macros.json without setting a method, so the Request default applies.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches macros from the API */
public class MacrosRequester extends Request {
	private static final long serialVersionUID = 2619598157482697771L;

	public MacrosRequester() {
		super("macros.json");
	}
}
