/*
 * Builds the WebView that shows the OAuth sign-in page. The public constructor installs an
 * OAuthWebViewClient built from the AppConfiguration. setUserAgent adjusts the page settings, and
 * setWebViewClientListener hands a listener to that client. Every other constructor is private, so
 * each instance comes through the public one, and webViewClient is always set before
 * setWebViewClientListener dereferences it.
 */
package com.zendesk.toolkit.android.signin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class OAuthWebView extends WebView {

	/**
	 * Created once in init and never replaced, so listeners set later all go to the same client.
	 */
	private OAuthWebViewClient webViewClient;

	private OAuthWebView(Context context) {
		super(context);
	}

	private OAuthWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private OAuthWebView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private OAuthWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	private OAuthWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
		super(context, attrs, defStyleAttr, privateBrowsing);
	}

	@SuppressLint("SetJavaScriptEnabled")
	public OAuthWebView(Context context, AppConfiguration appConfiguration) {
		super(context);
		init(appConfiguration);
	}

	private void init(AppConfiguration appConfiguration) {
		this.webViewClient = new OAuthWebViewClient(appConfiguration);
		setWebViewClient(this.webViewClient);
	}

	@SuppressLint("SetJavaScriptEnabled")
	void setUserAgent(String userAgent) {
		/*
		 * Prefix the default user agent and don't save passwords or form data
		 */
		WebSettings settings = getSettings();
		// The given agent goes first, followed by one space: "App/1" in front of a default
		// "Mozilla/5.0 ..." gives "App/1 Mozilla/5.0 ...". The current string is read on each
		// call, so calling twice stacks the prefix twice.
		settings.setUserAgentString(String.format("%s %s", userAgent, settings.getUserAgentString()));
		settings.setSavePassword(false);
		settings.setSaveFormData(false);
		settings.setJavaScriptEnabled(true);

		/*
		 * Enable the localStorage API
		 */
		settings.setDomStorageEnabled(true);
	}

	void setWebViewClientListener(OAuthWebViewClientListener listener) {
		webViewClient.setWebViewClientListener(listener);
	}
}
