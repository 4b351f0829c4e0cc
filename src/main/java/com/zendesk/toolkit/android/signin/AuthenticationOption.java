/*
 * An immutable value: all four fields are set once in the constructor and returned unchanged by
 * the getters. Nothing is checked for null, so callers get exactly what the lookup supplied.
 * Because the class is Serializable, every field type must be serializable too; today they are
 * String, boolean and the AuthenticationProvider enum, which all are.
 */
package com.zendesk.toolkit.android.signin;

import java.io.Serializable;

/**
 * How an account signs in: its host, the provider, the provider's sign-in URL and whether a
 * password sign-in is offered beside it.
 */
public class AuthenticationOption implements Serializable {

    private final String subdomain;
    private final AuthenticationProvider authenticationProvider;
    private final String authenticationUrl;
    private final boolean canBeBypassedByZendeskCredentials;

    public AuthenticationOption(String subdomain, AuthenticationProvider authenticationProvider, String authenticationUrl,
                                boolean canBeBypassedByZendeskCredentials) {
        this.subdomain = subdomain;
        this.authenticationProvider = authenticationProvider;
        this.authenticationUrl = authenticationUrl;
        this.canBeBypassedByZendeskCredentials = canBeBypassedByZendeskCredentials;
    }

    public String getSubdomain() {
        return subdomain;
    }

    public AuthenticationProvider getAuthenticationProvider() {
        return authenticationProvider;
    }

    public String getAuthenticationUrl() {
        return authenticationUrl;
    }

    public boolean canBeBypassedByZendeskCredentials() {
        return canBeBypassedByZendeskCredentials;
    }
}
