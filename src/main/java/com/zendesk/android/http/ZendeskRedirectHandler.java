/*
 * Follows a redirect by calling get again on the same request and thread, first appending a
 * collaborators include to GET redirects whose URL contains /tickets.
 */
package com.zendesk.android.http;

import android.util.Log;

import org.apache.http.HttpResponse;

public class ZendeskRedirectHandler implements RedirectHandler {

	private static final String TAG = "ZendeskRedirectHandler";

	public void handleRedirect(Request request, HttpResponse resp)
			throws Exception {

		// ticket GET redirects also request the collaborators
		if (request.getRedirectURL().contains("/tickets")
				&& request.httpMethod == Request.HTTP_METHOD_GET) {
			request.setRedirectURL(request.getRedirectURL()
					+ "?include[]=collaborators");
			Log.d(TAG, "Ticket Redirect received");
		}

		request.get();
	}
}
