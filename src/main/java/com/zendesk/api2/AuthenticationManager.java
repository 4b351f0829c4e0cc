/*
 * Holds one process-wide authentication handler, which is null until init runs;
 * ZendeskClient.Builder.build sets it.
 */
package com.zendesk.api2;

public enum AuthenticationManager {
    INSTANCE;

    private AuthenticationHandler authenticationHandler;

    public void init(AuthenticationHandler authenticationHandler) {
        this.authenticationHandler = authenticationHandler;
    }

    public AuthenticationHandler getAuthenticationHandler() {
        return authenticationHandler;
    }
}
