/*
 * An immutable pair of a subdomain and a token string, created only within this package. isValid
 * requires both values to be non-empty, so a token mapped from a null JWE token is always invalid.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.util.StringUtils;

import java.io.Serializable;

/**
 * A token issued for another app of the same account, in exchange for the signed-in one.
 */
public class ApplicationToken implements Serializable {

    private final String subdomain;
    private final String token;

    ApplicationToken(String subdomain, String token) {
        this.subdomain = subdomain;
        this.token = token;
    }

    public String getSubdomain() {
        return subdomain;
    }

    public String getToken() {
        return token;
    }

    public boolean isValid() {
        return StringUtils.hasLength(subdomain) && StringUtils.hasLength(token);
    }
}
