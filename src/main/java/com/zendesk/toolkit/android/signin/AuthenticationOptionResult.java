/*
 * Pairs a lookup outcome type with the option it found, both final and set once.
 * buildForInvalidSubdomain is the package-only shortcut for INVALID_SUBDOMAIN with no option; all
 * other outcomes come through the public constructor.
 */
package com.zendesk.toolkit.android.signin;

/**
 * Outcome of a subdomain lookup: the option on SUCCESS, null otherwise.
 */
public class AuthenticationOptionResult {

    private final AuthenticationOptionResultType resultType;
    private final AuthenticationOption authenticationOption;

    public AuthenticationOptionResult(AuthenticationOptionResultType resultType, AuthenticationOption authenticationOption) {
        this.resultType = resultType;
        this.authenticationOption = authenticationOption;
    }

    static AuthenticationOptionResult buildForInvalidSubdomain() {
        return new AuthenticationOptionResult(AuthenticationOptionResultType.INVALID_SUBDOMAIN, null);
    }

    public AuthenticationOptionResultType getResultType() {
        return resultType;
    }

    public AuthenticationOption getAuthenticationOption() {
        return authenticationOption;
    }
}
