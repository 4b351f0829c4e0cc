package com.zendesk.android.http;

import com.zendesk.android.model.ZDHandler;

/**
 * An API request which is executed with a handler.
 * 
 */
public interface APIRequest {

	/**
	 * Runs the request, passing the given handler for delivering its result.
	 */
	public void execute(final ZDHandler<Request> handler);
}
