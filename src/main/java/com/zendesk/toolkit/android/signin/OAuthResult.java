/*
 * An immutable holder, filled either from a redirect URL by OAuthResultMapper or from a Google
 * account by the presenter. isValid needs only a non-empty token, while isOAuthComplete needs both
 * the account id and the user id. A Google result is therefore valid but incomplete. Email and
 * role are never checked.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.util.StringUtils;

/**
 * What an OAuth sign-in brought back. A complete result carries the access token, account and user
 * of the account host; an incomplete one (Google) carries only an email and the provider's token,
 * to be exchanged.
 */
class OAuthResult {

    private final String accessToken;
    private final String accountId;
    private final String userId;
    private final String email;
    private final String userRole;

    OAuthResult(String accessToken, String accountId, String userId, String email, String userRole) {
        this.accessToken = accessToken;
        this.accountId = accountId;
        this.userId = userId;
        this.email = email;
        this.userRole = userRole;
    }

    boolean isValid() {
        return StringUtils.hasLength(accessToken);
    }

    boolean isOAuthComplete() {
        return StringUtils.hasLength(accountId) && StringUtils.hasLength(userId);
    }

    String getAccessToken() {
        return accessToken;
    }

    String getAccountId() {
        return accountId;
    }

    String getUserId() {
        return userId;
    }

    String getEmail() {
        return email;
    }

    String getUserRole() {
        return userRole;
    }

    @Override
    public String toString() {
        // Shows whether a token is present but never the token itself, so the result can be
        // written to logs.
        return "OAuthResult{accountId=" + accountId + ", userId=" + userId + ", email=" + email + ", userRole=" + userRole
                + ", hasToken=" + isValid() + "}";
    }
}
