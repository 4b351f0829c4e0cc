/*
 * Callbacks from the sign-in WebView to its owner: a page that asks for HTTP credentials, and the
 * redirect that carries the OAuth result.
 */
package com.zendesk.toolkit.android.signin;

import android.webkit.HttpAuthHandler;

interface OAuthWebViewClientListener {

    void onCredentialsRequired(String host, String realm, CredentialsHandler handler);

    /**
     * Receives the redirect URL exactly as the WebView reported it.
     */
    void onUrlWithZendeskScheme(String urlWithZendeskScheme);

    /**
     * Answers one HTTP authentication challenge of the sign-in page.
     */
    class CredentialsHandler {

        private final HttpAuthHandler httpAuthHandler;

        /**
         * Wraps the WebView's handler so a listener can answer only through proceed or cancel.
         */
        CredentialsHandler(HttpAuthHandler httpAuthHandler) {
            this.httpAuthHandler = httpAuthHandler;
        }

        void proceed(String username, String password) {
            httpAuthHandler.proceed(username, password);
        }

        void cancel() {
            httpAuthHandler.cancel();
        }
    }
}
