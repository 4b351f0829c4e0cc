/*
 * Pairs a JWE token's string with the subdomain. A null JWE token gives a null token, which
 * ApplicationToken.isValid rejects.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.api.model.JweToken;

final class ApplicationTokenMapper {

    private ApplicationTokenMapper() {}

    static ApplicationToken mapFromJweToken(String subdomain, JweToken jweToken) {
        return new ApplicationToken(subdomain, jweToken == null ? null : jweToken.getToken());
    }
}
