/*
 * Request body for password sign-in. The client id, the credentials and the device are set once in
 * the constructor and have no getters, so only serialization reads them.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.authentication.Device;

/**
 * Body of the password sign-in.
 */
public class ZendeskAuthenticationRequest {

    private final String clientId;
    private final String email;
    private final String password;
    private final Device device;

    public ZendeskAuthenticationRequest(String clientId, String email, String password, String deviceName, String deviceId) {
        this.clientId = clientId;
        this.email = email;
        this.password = password;
        // The device name and id are combined into one nested Device object.
        this.device = new Device(deviceName, deviceId);
    }
}
