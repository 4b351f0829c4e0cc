/*
 * Builds an HTTP Basic authorization header value, encoded once at construction; it reports no
 * auth errors and ignores failures.
 */
package com.zendesk.api2;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import okio.ByteString;

public class BasicAuthenticationHandler implements AuthenticationHandler {

    private final String token;

    public BasicAuthenticationHandler(String username, String password) {
        // Joins the two as "user:pass", encodes that as UTF-8 and then Base64, so "a:b" becomes
        // "YTpi".
        token = ByteString.encodeUtf8(String.format("%1$s:%2$s", username, password)).base64();
    }

    @Override
    public String fetchAuthenticationToken() {
        return String.format("Basic %s", token);
    }

    @Override
    public void authenticationFailure(ResponseBody errorBody) {

    }

    @Override
    public boolean checkRequestForAuthErrors(HttpUrl url) {
        return false;
    }
}
