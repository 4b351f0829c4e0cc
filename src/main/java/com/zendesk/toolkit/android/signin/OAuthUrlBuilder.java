/*
 * Turns a provider sign-in URL into the one the WebView opens by appending the client id, the
 * redirect URI the app listens on, and the device name and id as query parameters. Query
 * parameters already in the URL are kept, and the Uri builder percent-encodes the added values.
 */
package com.zendesk.toolkit.android.signin;

import android.net.Uri;

import com.zendesk.util.StringUtils;

import java.util.Locale;

/**
 * Adds the app's client id, the redirect back into the app and the device to the provider's
 * sign-in URL.
 */
final class OAuthUrlBuilder {

    private OAuthUrlBuilder() {}

    static String build(AppConfiguration appConfiguration, String authenticationUrl, String deviceName, String deviceId) {
        if (StringUtils.isEmpty(authenticationUrl)) {
            throw new IllegalArgumentException("Authentication URL cannot be empty");
        }
        return Uri.parse(authenticationUrl).buildUpon()
                .appendQueryParameter("client_id", appConfiguration.getClientId())
                .appendQueryParameter("redirect_uri", String.format(Locale.ENGLISH, "%s://authenticate", appConfiguration.getOAuthScheme()))
                .appendQueryParameter("device_name", deviceName)
                .appendQueryParameter("device_uuid", deviceId)
                .build()
                .toString();
    }
}
