/*
 * Formats an access token as a bearer header value: "abc" gives "Bearer abc".
 */
package com.zendesk.toolkit.android.values;

public final class HttpHeaderFieldsFactory {

    private HttpHeaderFieldsFactory() {}

    public static String provideAuthenticationBearer(String accessToken) {
        return "Bearer " + accessToken;
    }
}
