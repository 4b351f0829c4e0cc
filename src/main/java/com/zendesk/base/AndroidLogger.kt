/*
 * Forwards info logs to Android's Log, and builds the message lambda only when debug is true.
 */
package com.zendesk.base

import android.util.Log

class AndroidLogger(
    private val debug: Boolean,
) : Logger {

    override fun i(tag: String, message: () -> String) = logIfDebuggable {
        Log.i(tag, message())
    }

    private fun logIfDebuggable(logBlock: () -> Unit) {
        if (debug) {
            logBlock()
        }
    }
}
