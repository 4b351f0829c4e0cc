/*
 * Wraps one token string, exposed only through getToken.
 */
package com.zendesk.android.clientextension.api.model;

public class JweToken {

    private String token;

    public String getToken() {
        return token;
    }
}
