package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

/** Fetches the account settings from the API */
public class AccountConfigRequester extends Request {
	private static final long serialVersionUID = -474414360152316656L;

	public AccountConfigRequester() {
		// Unlike most requesters here, this path carries the api/v1 prefix.
		super("api/v1/settings.json");
	}
}
