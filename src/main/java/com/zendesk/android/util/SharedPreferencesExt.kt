/*
 * Exposes one preference string as a Flow that emits its current value on collection, then
 * re-reads it whenever the change listener reports that key; conflate and distinctUntilChanged
 * drop repeated equal values.
 */
package com.zendesk.android.util

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

fun SharedPreferences.observeString(
    key: String,
    default: String? = null
): Flow<String?> = callbackFlow {
    send(getString(key, default))

    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            trySend(getString(key, default))
        }
    }

    registerOnSharedPreferenceChangeListener(listener)
    // Runs when collection is cancelled, so the listener is removed once nothing collects the
    // flow.
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}.conflate().distinctUntilChanged()
