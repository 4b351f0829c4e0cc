/*
 * Read-only holder for an authentication result with a message and channel string; its
 * package-private fields have no setters, so values are assigned from outside the getters.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.authentication.Authentication;

public class AuthenticationWrapper {

    String message;
    Authentication authentication;
    String authenticationChannel;

    public Authentication getAuthentication() {
        return authentication;
    }

    public String getMessage(){
        return message;
    }

    public String getAuthenticationChannel() {
        return authenticationChannel;
    }
}
