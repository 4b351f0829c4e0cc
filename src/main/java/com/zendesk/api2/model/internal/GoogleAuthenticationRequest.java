/*
 * Immutable sign-in body holding the client id, email and token. It also holds a Device built from
 * the separate device name and id arguments, so the device appears as a nested object in the body.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.authentication.Device;

/**
 * Body of the Google sign-in: the Google token stands for the password.
 */
public class GoogleAuthenticationRequest {

    private final String clientId;
    private final String email;
    private final String token;
    private final Device device;

    public GoogleAuthenticationRequest(String clientId, String email, String token, String deviceName, String deviceId) {
        this.clientId = clientId;
        this.email = email;
        this.token = token;
        this.device = new Device(deviceName, deviceId);
    }
}
