/*
 * Single-method callback, usable as a lambda, that signals remote configuration changed.
 */
package com.zendesk.android.remoteconfig

fun interface RemoteConfigUpdateListener {
    fun onConfigChanged()
}
