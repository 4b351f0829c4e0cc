/*
 * A static helper only. Null arguments appear as the text "null" through Java string
 * concatenation.
 */
package com.zendesk.toolkit.android.signin;

/**
 * Names the system account after the user and the account host, e.g. "jo@acme.com (acme.example)".
 */
final class AccountDataBuilder {

    private AccountDataBuilder() {}

    static String buildAccountName(String email, String subdomain) {
        return email + " (" + subdomain + ")";
    }
}
