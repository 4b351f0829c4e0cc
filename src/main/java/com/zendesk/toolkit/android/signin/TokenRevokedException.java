/*
 * Checked exception for a revoked access token; it always carries the same fixed message.
 */
package com.zendesk.toolkit.android.signin;

/**
 * The server answered 401: the stored access token is no longer valid.
 */
public class TokenRevokedException extends Exception {

    public TokenRevokedException() {
        super("Authentication token revoked");
    }
}
