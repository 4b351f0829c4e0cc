/*
 * An immutable outcome that can only be built through the three static factories, because the
 * constructor is private. build(type) leaves every extra field null. build(type, message) adds
 * only the error message. buildForTwoFactorAuthentication adds the channel and the user id and
 * leaves the message null. No factory checks the type it is given, so the two-factor fields are
 * non-null only when that factory was used.
 */
package com.zendesk.toolkit.android.signin;

import java.io.Serializable;

/**
 * Outcome of one sign-in step. A two-factor result also names the channel and the user id the code
 * is sent for.
 */
public class AuthenticationResult implements Serializable {

    private final AuthenticationResultType resultType;
    private final String errorMessage;
    private final TwoFactorAuthenticationChannel twoFactorAuthenticationChannel;
    /**
     * Set from the userId argument of buildForTwoFactorAuthentication, and null from every other
     * factory.
     */
    private final String twoFactorAuthenticationId;

    private AuthenticationResult(AuthenticationResultType resultType, String errorMessage,
                                 TwoFactorAuthenticationChannel channel, String twoFactorAuthenticationId) {
        this.resultType = resultType;
        this.errorMessage = errorMessage;
        this.twoFactorAuthenticationChannel = channel;
        this.twoFactorAuthenticationId = twoFactorAuthenticationId;
    }

    static AuthenticationResult build(AuthenticationResultType resultType) {
        return new AuthenticationResult(resultType, null, null, null);
    }

    static AuthenticationResult build(AuthenticationResultType resultType, String errorMessage) {
        return new AuthenticationResult(resultType, errorMessage, null, null);
    }

    static AuthenticationResult buildForTwoFactorAuthentication(AuthenticationResultType resultType,
                                                                TwoFactorAuthenticationChannel channel, String userId) {
        return new AuthenticationResult(resultType, null, channel, userId);
    }

    public AuthenticationResultType getResultType() {
        return resultType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public TwoFactorAuthenticationChannel getTwoFactorAuthenticationChannel() {
        return twoFactorAuthenticationChannel;
    }

    public String getTwoFactorAuthenticationId() {
        return twoFactorAuthenticationId;
    }
}
