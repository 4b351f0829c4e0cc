/*
 * Sends device identifier details to device_identifiers.json with method code 3. The body is a
 * JSON object that nests token, device_type and c2dm_registration_id under device_identifier. A
 * null argument leaves its key out, because JSONObject.put removes a key whose value is null.
 */
package com.zendesk.android.requester;

import com.zendesk.android.http.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdentifierRegistrationRequester extends Request {
	private static final String KEY_TOKEN = "token";
	private static final String KEY_DEVICE_IDENTIFIER = "device_identifier";
	private static final String KEY_DEVICE_TYPE = "device_type";
	private static final String KEY_C2DM_REGISTRATION_ID = "c2dm_registration_id";
	
	private static final long serialVersionUID = -6653714263326718043L;

	public DeviceIdentifierRegistrationRequester(final String token,final String c2dmRegId,final String deviceType) {
		super("device_identifiers.json");
		this.setHttpMethod((byte) 3);
		JSONObject o = new JSONObject();
		JSONObject deviceIdentifiers = new JSONObject();
		try {
			deviceIdentifiers.put(KEY_TOKEN, token);
			deviceIdentifiers.put(KEY_DEVICE_TYPE, deviceType);
			deviceIdentifiers.put(KEY_C2DM_REGISTRATION_ID, c2dmRegId);
			o.put(KEY_DEVICE_IDENTIFIER, deviceIdentifiers);
		} catch (JSONException e) {
			// Rethrown unchecked, so construction fails instead of sending an incomplete body.
			throw new RuntimeException("Error creating mesage", e);
		}
		this.setBody(o.toString());
	}
}
