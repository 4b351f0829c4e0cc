/*
 * Holds the sign-up success flag, which is false when the response omits it.
 */
package com.zendesk.api2.model.signup;

/**
 * Answer of the account sign-up.
 */
public class SignupResponse {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
