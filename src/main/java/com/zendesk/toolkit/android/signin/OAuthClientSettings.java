/*
 * A package-private source of the OAuth redirect prefix and the request headers.
 */
package com.zendesk.toolkit.android.signin;

import java.util.Map;

interface OAuthClientSettings {
    /** URLs starting with this are the redirect back into the app. */
    String getOAuthBaseUrl();

    Map<String, String> getRequestHeaders();
}
