/*
 * Holds one token string, read through a getter; no code here assigns it.
 */
package com.zendesk.api.model;

public class JweToken {
    private String token;

    public String getToken() {
        return token;
    }
}
