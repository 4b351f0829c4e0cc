/*
 * Shows the privacy policy URL held in a string resource. The static show() first tries an app
 * that can view the URL, and starts this activity only when no such app resolves. This activity
 * loads the same URL in an in-app WebView with JavaScript enabled. Inside it, links load in place,
 * the back key walks back through WebView history before leaving, and the toolbar's up button acts
 * as back.
 */
package com.zendesk.toolkit.android.signin.flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zendesk.toolkit.android.signin.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    /**
     * A resource id, not the URL; each use resolves it with getString.
     */
    private static final int PRIVACY_POLICY_URL = R.string.toolkit_android_signin_url_policy_privacy;

    private WebView webView;

    private WebView buildWebView() {
        WebView webView= (WebView) findViewById(R.id.privacy_policy_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Loading the URL here and returning true keeps clicked links inside this WebView instead
        // of handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        return webView;
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.privacy_policy_toolbar);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Clearing the title leaves the toolbar with just the up affordance.
            actionBar.setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    private void loadPrivacyPolicyUrl() {
        String policyUrl = getString(PRIVACY_POLICY_URL);
        webView.loadUrl(policyUrl);
    }

    public static void show(Context context) {
        // A null context makes show() do nothing.
        if (context == null) {
            return;
        }

        if (showUsingTheDefaultBrowser(context)) {
            return;
        }

        showUsingTheWebView(context);
    }

    private static boolean showUsingTheDefaultBrowser(Context context) {
        String policyUrl = context.getString(PRIVACY_POLICY_URL);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(policyUrl));
        // resolveActivity returns null when no installed activity handles ACTION_VIEW for this
        // URL; checking first avoids the ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        }

        return false;
    }

    private static void showUsingTheWebView(Context context) {
        Intent privacyPolicyIntent = new Intent(context, PrivacyPolicyActivity.class);
        context.startActivity(privacyPolicyIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolkit_android_signin_activity_privacy_policy);

        initToolbar();
        // buildWebView looks the view up by id, so it must run after setContentView, and the URL
        // can be loaded only once webView is assigned.
        webView = buildWebView();
        loadPrivacyPolicyUrl();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history; otherwise the activity handles it
        // as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
