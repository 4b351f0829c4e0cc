/*
 * Read-only holder for a signed-in user's name, access token, and user, account and role
 * identifiers. The class exposes them only through getters and never assigns them, so each field
 * is null until something outside the class fills it.
 */
package com.zendesk.api2.model.authentication;

public class Authentication {

    private String username;
    private String accessToken;
    private String userId;
    private String accountId;
    private String userRole;

    public String getUsername() {
        return username;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getUserRole() {
        return userRole;
    }
}
