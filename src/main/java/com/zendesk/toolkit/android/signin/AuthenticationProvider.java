/*
 * The four sign-in methods an AuthenticationOption can carry.
 */
package com.zendesk.toolkit.android.signin;

/**
 * The sign-in method an account offers, taken from the first of its ordered login options.
 */
public enum AuthenticationProvider {
    ZENDESK, GOOGLE, OFFICE_365, SSO_PROVIDER
}
