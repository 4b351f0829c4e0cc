/*
 * Collects view effects for as long as this composable stays in the composition and turns each one
 * into a WebView call: either loading a URL, or running JavaScript that hands a native message to
 * the page and logs what it returns.
 */
package com.zendesk.appextension.internal.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.zendesk.appextension.internal.AppExtensionViewModel.ViewEffect
import com.zendesk.logger.Logger
import kotlinx.coroutines.flow.Flow

private const val TAG = "AppExtensionWebView"

/**
 * Collects [ViewEffect]s and applies them to the WebView.
 *
 * Each effect is a single action the view needs to perform.
 */
@Composable
internal fun AppExtensionEffectsDispatcher(
    effects: Flow<ViewEffect>,
    webViewAction: WebViewAction,
) {
    // The Unit key starts collection once, so recomposition does not restart it; leaving the
    // composition cancels it.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is ViewEffect.LoadUrl -> webViewAction.loadUrl(effect.url)
                is ViewEffect.NativeMessage -> {
                    // The payload is inserted without quoting, so it must already be a valid
                    // JavaScript expression, such as a JSON literal.
                    webViewAction.evaluateJavascript(
                        "onNativeMessage(${effect.payload});",
                    ) { value ->
                        Logger.d(TAG, "Native message received value: $value")
                    }
                }
            }
        }
    }
}
