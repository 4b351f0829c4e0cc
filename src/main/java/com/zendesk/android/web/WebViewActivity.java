/*
 * Shows a web page in a WebView chosen from the launching intent's data URI, with JavaScript on
 * and load progress shown in the title bar. getFinalURL turns the custom webViewHttps and
 * webViewHttp schemes into https and http, maps known page ids to configured URLs, and drops
 * anything not http or https. onReceivedTitle records the page title, which onProgressChanged
 * restores at 100 percent.
 */
package com.zendesk.android.web;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zendesk.android.R;

public class WebViewActivity extends Activity {

    /**
     * Set only by onReceivedTitle; if loading completes before a title arrives, the title becomes
     * null.
     */
    private String pageTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_webview);

        WebView wv = (WebView) findViewById(R.id.webview_web_view);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every link inside this WebView instead of handing it to
                // another app.
                return false;
            }
        });
        final Activity activity = this;
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                activity.setTitle("  " + getString(R.string.loading_msg));

                // Window progress runs 0 to 10000 while WebView reports 0 to 100, so 50 becomes
                // 5000.
                activity.setProgress(progress * 100);
                if (progress == 100) {
                    activity.setTitle(pageTitle);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                pageTitle = title;
            }
        });
        wv.loadUrl(getFinalURL());
    }

    private String getFinalURL() {
        String uri = null;

        Uri rawUri = getIntent().getData();

        if (rawUri != null) {
            uri = rawUri.toString();
            if (!uri.startsWith("http")) {
                if (uri.startsWith("webViewHttps://")) {
                    uri = uri.replace("webViewHttps://", "https://");
                } else if (uri.startsWith("webViewHttp://")) {
                    uri = uri.replace("webViewHttp://", "http://");
                } else {
                    // Map a known page id to its configured URL
                    String[] cs = uri.split("/");
                    if (cs.length > 3) {
                        String pageId = cs[3];

                        if (pageId.equals("tandc")) {
                            uri = getString(R.string.url_terms);
                        } else if (pageId.equals("privacy")) {
                            uri = getString(R.string.url_privacy);
                        } else if (pageId.equals("forgotaccount")) {
                            uri = getString(R.string.url_forgot_details);
                        }
                    }
                }
            }

        }
        // Rejects schemes that passed the startsWith("http") test or were never mapped, such as
        // "httpx" or an unknown page id's scheme.
        if (uri != null && !isWebScheme(Uri.parse(uri).getScheme())) {
            uri = null;
        }
        return uri;
    }

    private static boolean isWebScheme(String scheme) {
        return scheme != null
                && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        WebView wv = (WebView) findViewById(R.id.webview_web_view);
        boolean retval;
        // Back walks the page history first and only falls through to the default handling once
        // none is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) {
            wv.goBack();
            retval = true;
        } else {
            retval = super.onKeyDown(keyCode, event);
        }
        return retval;
    }

    @Override
    protected void onDestroy() {
        WebView wv = (WebView) findViewById(R.id.webview_web_view);
        super.onDestroy();
        wv.destroy();
    }

}
