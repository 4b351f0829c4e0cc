/*
 * Each result field takes the first of its listed query names that is present. Example:
 * access_token wins over token, and email over username.
 */
package com.zendesk.toolkit.android.signin;

import android.net.Uri;

/**
 * Reads the redirect <scheme>://authenticate?access_token=..&account_id=..&user_id=..&email=..&user_role=..
 */
final class OAuthResultMapper {

    private OAuthResultMapper() {}

    private static String first(Uri uri, String... names) {
        for (String name : names) {
            String value = uri.getQueryParameter(name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    static OAuthResult mapFromResultUrl(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url.replace('#', url.indexOf('?') < 0 ? '?' : '&'));
        // getQueryParameter throws on opaque URIs, which have no hierarchical part, so they map to
        // null instead.
        if (uri.isOpaque()) {
            return null;
        }
        return new OAuthResult(first(uri, "access_token", "token"), first(uri, "account_id"), first(uri, "user_id"),
                first(uri, "email", "username"), first(uri, "user_role", "role"));
    }
}
