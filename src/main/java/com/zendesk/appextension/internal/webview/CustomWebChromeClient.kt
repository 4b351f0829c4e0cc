/*
 * Forwards the page's JavaScript console output to Logger. Each console level is mapped to a log
 * level, and the message, source and line number are joined into one string.
 */
package com.zendesk.appextension.internal.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.zendesk.logger.Logger

class CustomWebChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val logString =
            "${consoleMessage.message()} - (${consoleMessage.sourceId()} line #${consoleMessage.lineNumber()})"

        // Console levels without a branch here are not logged.
        when (consoleMessage.messageLevel()) {
            ConsoleMessage.MessageLevel.DEBUG -> Logger.d(TAG, logString)
            ConsoleMessage.MessageLevel.ERROR -> Logger.e(TAG, logString)
            ConsoleMessage.MessageLevel.LOG -> Logger.i(TAG, logString)
            ConsoleMessage.MessageLevel.WARNING -> Logger.w(TAG, logString)
            ConsoleMessage.MessageLevel.TIP -> Logger.v(TAG, logString)
            else -> Unit
        }
        // Returning true marks the message as handled, so the WebView does not print it to its own
        // log as well.
        return true
    }

    private companion object {
        private const val TAG = "WebChromeClient"
    }
}
