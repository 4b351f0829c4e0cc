/*
 * Lets the effects dispatcher drive a WebView without holding it: it can run a script and receive
 * the result string, or load a URI.
 */
package com.zendesk.appextension.internal.webview

import java.net.URI

interface WebViewAction {
    fun evaluateJavascript(script: String, onReceiveValue: (String) -> Unit)

    fun loadUrl(url: URI)
}
