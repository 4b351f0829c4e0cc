/*
 * Hosts a JavaScript-enabled Android WebView inside Compose and connects it to the view model in
 * both directions. View effects reach the WebView through a WebViewAction adapter, and page events
 * come back as ViewActions. The factory builds a FrameLayout that holds a tagged WebView. The
 * update block then finds that WebView by its tag and stores it in remembered state, so adapter
 * calls do nothing until the first update has run. Bridge messages become PostMessage, and
 * intercepted navigations become InterceptUrlLoading.
 */
package com.zendesk.appextension.internal.webview

import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.viewinterop.AndroidView
import com.zendesk.appextension.internal.AppExtensionViewModel
import java.net.URI
import kotlinx.coroutines.flow.Flow

/**
 * WebView composable for displaying app extensions.
 *
 * Handles WebView lifecycle, JavaScript evaluation, loading of URIs and
 * interception of JavaScript calls.
 *
 * @param url the URI to display
 * @param modifier the modifier to customize the WebView composable
 * @param effects the view effects to dispatch to the WebView
 * @param onViewAction the callback for Actions
 */
@Composable
internal fun AppExtensionWebView(
    url: URI,
    modifier: Modifier = Modifier,
    effects: Flow<AppExtensionViewModel.ViewEffect>,
    onViewAction: (AppExtensionViewModel.ViewAction) -> Unit,
) {
    val configuration = LocalConfiguration.current
    // Holds the WebView that update finds, and stays null until then. Adapter calls made before
    // that are dropped.
    val webView = remember { mutableStateOf<WebView?>(null) }
    val chromeClient = remember { CustomWebChromeClient() }
    // Remembered so the same bridge object is kept across recompositions. Each message posted from
    // the page is wrapped as a PostMessage action.
    val interfaces = remember {
        InterceptionJavaScriptInterfaces {
            onViewAction(AppExtensionViewModel.ViewAction.PostMessage(it))
        }
    }
    val layoutParams = remember {
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    // Rebuilt on each recomposition. It reads webView.value at call time, so it always targets the
    // WebView most recently stored by update.
    val webViewAction = object : WebViewAction {
        override fun evaluateJavascript(script: String, onReceiveValue: (String) -> Unit) {
            webView.value?.evaluateJavascript(script) { onReceiveValue(it) }
        }

        override fun loadUrl(url: URI) {
            webView.value?.loadUrl(url.toString())
        }
    }

    AppExtensionEffectsDispatcher(effects, webViewAction)

    // The factory lambda is remembered with url and onViewAction as keys, so a different URL
    // produces a new factory lambda.
    AndroidView(
        factory = remember(layoutParams, chromeClient, url, onViewAction) {
            { context: Context ->
                FrameLayout(context).apply {
                    this.layoutParams = layoutParams
                    addView(
                        WebView(context).apply {
                            // The tag lets update locate this WebView inside its FrameLayout
                            // wrapper.
                            tag = WEB_VIEW_TAG
                            webViewClient = object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                ): Boolean {
                                    val requestUrl = request?.url?.toString()
                                    // Any request with a URL is handed to the view model and not
                                    // loaded here. For example, tapping a link sends
                                    // InterceptUrlLoading with that URL string, and the current
                                    // page stays in place.
                                    return if (requestUrl != null) {
                                        onViewAction(
                                            AppExtensionViewModel.ViewAction.InterceptUrlLoading(
                                                requestUrl,
                                            ),
                                        )
                                        true
                                    } else {
                                        // If the request or its URL is null, default WebView
                                        // handling applies.
                                        super.shouldOverrideUrlLoading(view, request)
                                    }
                                }
                            }
                            webChromeClient = chromeClient
                            settings.javaScriptEnabled = true
                            settings.safeBrowsingEnabled = true
                            // Exposes the bridge to page scripts as the global Android object, so
                            // a script call to Android.postMessage(id, type, payload) reaches
                            // InterceptionJavaScriptInterfaces.
                            addJavascriptInterface(interfaces, "Android")
                            loadUrl(url.toString())
                        },
                    )
                }
            }
        },
        modifier = modifier,
        update = {
            webView.value = it.findViewWithTag(WEB_VIEW_TAG)
        },
    )
    UpdateScreenConfiguration(configuration, onViewAction)
}

@Composable
private fun UpdateScreenConfiguration(
    configuration: Configuration,
    onViewAction: (AppExtensionViewModel.ViewAction) -> Unit,
) {
    // Keyed on the configuration, so it fires on first composition and again whenever
    // LocalConfiguration changes, such as on rotation.
    LaunchedEffect(configuration) {
        onViewAction(AppExtensionViewModel.ViewAction.ConfigurationChanged)
    }
}

private const val WEB_VIEW_TAG = "AppExtensionWebView"
