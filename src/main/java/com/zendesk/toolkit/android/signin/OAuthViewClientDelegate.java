/*
 * Routes WebView navigation during OAuth sign-in. The hosting WebViewClient forwards its callbacks
 * here, and the delegate passes redirects and HTTP authentication challenges to the listener set
 * with setClientListener. With no listener, redirects are dropped and challenges are cancelled.
 */
package com.zendesk.toolkit.android.signin;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zendesk.logger.Logger;

/**
 * Decides what the sign-in WebView does: the redirect into the app goes to the listener, every
 * other page loads with the client's headers.
 */
class OAuthViewClientDelegate {

    private static final String TAG = "OAuthViewClientDelegate";

    private final OAuthClientSettings settings;
    private OAuthWebViewClientListener clientListener;

    OAuthViewClientDelegate(OAuthClientSettings settings, WebViewClient webViewClient) {
        this.settings = settings;
    }

    void setClientListener(OAuthWebViewClientListener clientListener) {
        this.clientListener = clientListener;
    }

    void onPageFinished(String url) {
        Logger.d(TAG, "Page loaded");
    }

    /**
     * Always returns true, so the WebView never loads a URL by itself. A URL starting with the
     * OAuth base URL goes to the listener and is not loaded; any other URL is reloaded here so the
     * settings' request headers go with it.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(settings.getOAuthBaseUrl())) {
            if (clientListener != null) {
                clientListener.onUrlWithZendeskScheme(url);
            }
            return true;
        }
        view.loadUrl(url, settings.getRequestHeaders());
        return true;
    }

    void onReceivedHttpAuthRequest(HttpAuthHandler handler, String host, String realm) {
        // With no one to ask for credentials, cancelling lets the page fail instead of waiting on
        // an unanswered challenge.
        if (clientListener == null) {
            handler.cancel();
            return;
        }
        clientListener.onCredentialsRequired(host, realm, new OAuthWebViewClientListener.CredentialsHandler(handler));
    }
}
