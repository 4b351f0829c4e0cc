/*
 * Maps the server's name for the second-factor channel to APP or SMS.
 */
package com.zendesk.toolkit.android.signin;

/**
 * Where the second-factor code comes from: an authenticator app or a text message.
 */
public enum TwoFactorAuthenticationChannel {
    APP, SMS;

    /**
     * Matches the server's channel name case-insensitively; an unknown or missing name means SMS.
     */
    static TwoFactorAuthenticationChannel getAuthenticationChannelByName(String name) {
        // "app", "APP" and "Authenticator" give APP; "sms", any other name and null give SMS,
        // because equalsIgnoreCase returns false for null.
        return APP.name().equalsIgnoreCase(name) || "authenticator".equalsIgnoreCase(name) ? APP : SMS;
    }
}
