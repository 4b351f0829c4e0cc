/*
 * The contract between the OAuth sign-in screen and its presenter. The view can show a provider
 * page, a Play Services Google sign-in or a credentials dialog, and can end itself. The Presenter
 * methods are the screen's events, and the presenter answers each one by calling back into the
 * view or a handler.
 */
package com.zendesk.toolkit.android.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

interface OAuthSignInContract {

    interface OAuthSignInView {
        void end();

        void showCredentialsDialog(String host, String realm, OAuthWebViewClientListener.CredentialsHandler credentialsHandler);

        void showGoogleSignInUsingPlayServices(String googleServerClientId);

        void showSignInForUrl(String url);
    }

    interface Presenter {
        void init();

        void onCanceled();

        void onCredentialsRequired(String host, String realm, OAuthWebViewClientListener.CredentialsHandler handler);

        void onGoogleSignInResult(GoogleSignInResult result);

        void onOnAuthResult(String resultUrl);

        void provideCredentials(String username, String password, OAuthWebViewClientListener.CredentialsHandler handler);
    }
}
