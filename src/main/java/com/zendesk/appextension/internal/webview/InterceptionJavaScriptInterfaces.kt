/*
 * Bridge object that page JavaScript calls; each postMessage call is logged and wrapped as
 * PostMessageData for the callback.
 */
package com.zendesk.appextension.internal.webview

import android.webkit.JavascriptInterface
import com.zendesk.logger.Logger

class InterceptionJavaScriptInterfaces(
    private val onPostMessage: (PostMessageData) -> Unit,
) {

    /**
     * Only methods with this annotation can be called from page JavaScript.
     */
    @JavascriptInterface
    fun postMessage(id: String, type: String, payload: String) {
        Logger.d(
            TAG,
            "JavaScript postMessage id: $id, type: $type, payload: $payload",
        )
        onPostMessage(PostMessageData(id, type, payload))
    }

    private companion object {
        const val TAG = "InterceptionJavaScriptInterfaces"
    }
}
