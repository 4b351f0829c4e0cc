/*
 * Hook given a request and its Apache HttpResponse, and allowed to throw.
 */
package com.zendesk.android.http;

import org.apache.http.HttpResponse;

public interface RedirectHandler {
	public void handleRedirect(final Request request, final HttpResponse response) throws Exception;
}
