/*
 * Holds a signed-in account's subdomain, authorization token, username, account id, user id and
 * user role, with getters but no setters. Equality and hashing look only at subdomain, token and
 * username, so two settings that differ only in account id, user id or role compare equal.
 */
package com.zendesk.android.prefs;

public class AuthenticationSettings {

    private String subdomain;
    private String authorizationToken;
    private String username;
    private String accountId;
    private String userId;
    private String userRole;

    /**
     * Leaves every field null. equals treats two null fields as matching, and hashCode counts a
     * null field as 0.
     */
    public AuthenticationSettings() {}

    public AuthenticationSettings(String subdomain, String authorizationToken, String username, String accountId, String userId, String userRole) {
        this.subdomain = subdomain;
        this.authorizationToken = authorizationToken;
        this.username = username;
        this.accountId = accountId;
        this.userId = userId;
        this.userRole = userRole;
    }

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public String getUsername() {
        return username;
    }

    public String getSubdomain() {
        return subdomain;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationSettings that = (AuthenticationSettings) o;

        if (subdomain != null ? !subdomain.equals(that.subdomain) : that.subdomain != null)
            return false;
        if (authorizationToken != null ? !authorizationToken.equals(that.authorizationToken) : that.authorizationToken != null)
            return false;
        // The negated ternary is true when both usernames are null or are equal, which completes
        // the null-safe check of the third field.
        return !(username != null ? !username.equals(that.username) : that.username != null);

    }

    @Override
    public int hashCode() {
        int result = subdomain != null ? subdomain.hashCode() : 0;
        // Combines the same three fields that equals compares, using the multiplier 31, so equal
        // objects keep equal hash codes. For example, all three null gives 0.
        result = 31 * result + (authorizationToken != null ? authorizationToken.hashCode() : 0);
        result = 31 * result + (username != null ? username.hashCode() : 0);
        return result;
    }

}
