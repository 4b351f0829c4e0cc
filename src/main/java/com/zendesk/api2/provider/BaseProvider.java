/*
 * Reads the token from the shared AuthenticationManager singleton on every call, so subclasses
 * always see the handler that is currently registered.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.AuthenticationHandler;
import com.zendesk.api2.AuthenticationManager;

/**
 * Base of the API providers: gives them the Authorization header value of the signed-in user.
 */
public abstract class BaseProvider {

    protected String getAuthenticationToken() {
        AuthenticationHandler handler = AuthenticationManager.INSTANCE.getAuthenticationHandler();
        // Returns null when no handler is registered, so callers must cope with a missing header
        // value.
        return handler == null ? null : handler.fetchAuthenticationToken();
    }
}
