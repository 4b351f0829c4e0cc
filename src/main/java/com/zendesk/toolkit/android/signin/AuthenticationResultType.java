/*
 * The outcomes a sign-in step reports inside an AuthenticationResult.
 */
package com.zendesk.toolkit.android.signin;

public enum AuthenticationResultType {
    SUCCESS, ERROR, ERROR_NO_REQUIRED_PRODUCT, WRONG_CREDENTIALS, INVALID_ROLE, BAD_REQUEST_ERROR, TWO_FACTOR_AUTHENTICATION
}
