/*
 * Each call builds a fresh API provider under the SUPPORT application's name and returns its
 * client for the host. The returned type is the api2 AuthenticationProvider, not this package's
 * enum of the same name.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api2.provider.AuthenticationProvider;

/**
 * Builds the client that ends a session on the given account host.
 */
final class LogoutManagerDependencyProvider {

    private LogoutManagerDependencyProvider() {}

    static AuthenticationProvider provideAuthenticationProvider(String host, String accessToken) {
        return new ZendeskApiProvider(DefaultApplication.SUPPORT.getName(), "").getAuthenticationProvider(host);
    }
}
