/*
 * Routes WebView callbacks for the OAuth flow to an OAuthViewClientDelegate. It also acts as that
 * delegate's OAuthClientSettings, supplying the base authentication URL and request headers
 * derived from the AppConfiguration. Page-finished, URL-loading and HTTP auth events are all
 * forwarded, and the listener passed to setWebViewClientListener is stored on the delegate, not
 * here.
 */
package com.zendesk.toolkit.android.signin;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class OAuthWebViewClient extends WebViewClient implements OAuthClientSettings {

	private static final String ZENDESK_BASE_AUTHENTICATION_URL_FORMAT = "%s://authenticate";
	private static final String HEADER_KEY_CLIENT_IDENTIFIER = "Client-Identifier";

	private final OAuthViewClientDelegate webViewClientDelegate;
	private final AppConfiguration appConfiguration;

	OAuthWebViewClient(AppConfiguration appConfiguration){
		this.appConfiguration = appConfiguration;
		// The same object fills both constructor arguments, since this class is both the WebView
		// client and the settings source.
		this.webViewClientDelegate = new OAuthViewClientDelegate(this, this);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		webViewClientDelegate.onPageFinished(url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return webViewClientDelegate.shouldOverrideUrlLoading(view, url);
	}

	/**
	 * Overload for newer platform versions: the request's URL is turned into a string, so both
	 * overloads take the same delegate path.
	 */
	@TargetApi(Build.VERSION_CODES.N)
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		String url = request.getUrl().toString();
		return webViewClientDelegate.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
		webViewClientDelegate.onReceivedHttpAuthRequest(handler, host, realm);
	}

	private String buildBaseAuthenticationUrl(AppConfiguration appConfiguration) {
		return String.format(Locale.ENGLISH, ZENDESK_BASE_AUTHENTICATION_URL_FORMAT, appConfiguration.getOAuthScheme());
	}

	private Map<String, String> buildHeaders(AppConfiguration appConfiguration) {
		// A fresh map on each call, holding only the Client-Identifier header set to the
		// configured client id, so a caller changing it does not affect later calls.
		final Map<String, String> headers = new HashMap<>();
		headers.put(HEADER_KEY_CLIENT_IDENTIFIER, appConfiguration.getClientId());
		return headers;
	}

	@Override
	public String getOAuthBaseUrl() {
		return buildBaseAuthenticationUrl(appConfiguration);
	}

	@Override
	public Map<String, String> getRequestHeaders() {
		return buildHeaders(appConfiguration);
	}

	void setWebViewClientListener(OAuthWebViewClientListener listener) {
		this.webViewClientDelegate.setClientListener(listener);
	}
}
