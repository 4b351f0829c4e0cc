/*
 * Removes a device identifier named by its token in the query string, using method code 1 like the
 * other delete requesters.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

public class DeviceIdentifierRemovalRequester extends Request {
	private static final long serialVersionUID = 8648655104880594994L;

	public DeviceIdentifierRemovalRequester(final String token) {
		super("device_identifiers/destroy.json?token="+token);
		this.setHttpMethod((byte) 1);
	}
}
