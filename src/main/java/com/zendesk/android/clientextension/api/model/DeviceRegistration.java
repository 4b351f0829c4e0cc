/*
 * Carries a device token, device type, token type and app name as public string fields, all set by
 * the single constructor.
 */
package com.zendesk.android.clientextension.api.model;

public class DeviceRegistration {

    public String deviceToken;
    public String deviceType;
    public String deviceTokenType;
    public String mobileApp;

    public DeviceRegistration(String deviceToken, String deviceType, String deviceTokenType, String mobileApp) {
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.deviceTokenType = deviceTokenType;
        this.mobileApp = mobileApp;
    }
}
