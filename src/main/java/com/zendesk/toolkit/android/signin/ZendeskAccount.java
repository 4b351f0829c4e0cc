/*
 * Immutable record of the signed-in agent, created through the package constructor or the public
 * build. It is Serializable, so it can travel in a Bundle or an Intent extra. emptyAccount fills
 * every field with "", which isValid rejects, so it stands for "no account" without using null.
 * toString reports only whether a token is present, never its value.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.util.StringUtils;

import java.io.Serializable;

/**
 * The signed-in agent: account and user ids, email, account host, role and access token.
 */
public class ZendeskAccount implements Serializable {

    private final String accountId;
    private final String userId;
    private final String email;
    private final String subdomain;
    private final String role;
    private final String authenticationToken;

    ZendeskAccount(String accountId, String userId, String email, String subdomain, String role, String authenticationToken) {
        this.accountId = accountId;
        this.userId = userId;
        this.email = email;
        this.subdomain = subdomain;
        this.role = role;
        this.authenticationToken = authenticationToken;
    }

    /**
     * Public factory that mirrors the package-private constructor, so code outside this package
     * can create accounts.
     */
    public static ZendeskAccount build(String accountId, String userId, String email, String subdomain, String role,
                                       String authenticationToken) {
        return new ZendeskAccount(accountId, userId, email, subdomain, role, authenticationToken);
    }

    static ZendeskAccount emptyAccount() {
        return new ZendeskAccount("", "", "", "", "", "");
    }

    /**
     * An account is usable once it knows its host and holds a token.
     */
    public boolean isValid() {
        // Both values must be non-empty: subdomain "acme" with token "" is not valid, and neither
        // is a token with an empty subdomain.
        return StringUtils.hasLength(subdomain) && StringUtils.hasLength(authenticationToken);
    }

    public String getAccountId() {
        return accountId;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getSubdomain() {
        return subdomain;
    }

    public String getRole() {
        return role;
    }

    public String getAuthenticationToken() {
        return authenticationToken;
    }

    @Override
    public String toString() {
        return "ZendeskAccount{accountId=" + accountId + ", userId=" + userId + ", email=" + email
                + ", subdomain=" + subdomain + ", role=" + role + ", hasToken=" + StringUtils.hasLength(authenticationToken) + "}";
    }
}
