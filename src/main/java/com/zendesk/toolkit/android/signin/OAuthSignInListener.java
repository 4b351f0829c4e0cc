/*
 * The one-time receiver that OAuthResultNotifier calls with either a result or a cancel.
 */
package com.zendesk.toolkit.android.signin;

interface OAuthSignInListener {
    void onSignIn(OAuthResult oAuthResult);

    void onSignInCanceled();
}
