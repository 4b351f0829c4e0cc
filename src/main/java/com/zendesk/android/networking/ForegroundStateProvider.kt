/*
 * Exposes whether the process is in the foreground as a Flow of Booleans, driven by the
 * process-wide lifecycle. Each call to isAppInForeground builds its own state flow and lifecycle
 * observer. Subscribing registers the observer on the main dispatcher and then emits the current
 * state. After that, onStart and onStop keep the flow updated. When collection ends, the observer
 * is removed.
 */
package com.zendesk.android.networking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.zendesk.base.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription

class ForegroundStateProvider @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
) {
    fun isAppInForeground(): Flow<Boolean> {
        // The flow is created per call, so separate collectors of separate calls never share
        // observers or state.
        val foregroundFlow = MutableStateFlow(false)
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                foregroundFlow.value = true
            }

            override fun onStop(owner: LifecycleOwner) {
                foregroundFlow.value = false
            }
        }
        return foregroundFlow
            .onSubscription {
                withContext(dispatchers.main) {
                    // Lifecycle observers must be added on the main thread. Adding one replays
                    // past events, so onStart sets the flow right away if the process is already
                    // started.
                    ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
                }
                // Emits the state read directly from the lifecycle, so the collector gets a
                // current value even before any start or stop event arrives.
                emit(
                    ProcessLifecycleOwner.get().lifecycle.currentState.inForeground
                )
            }.onCompletion {
                // This also runs on cancellation; the state flow never completes on its own, so
                // this is where the observer gets removed. Launched, not awaited: the main thread may
                // be blocked waiting for this collector to end.
                CoroutineScope(dispatchers.main).launch {
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
                }
            }
    }
}

/**
 * Only STARTED and RESUMED count as foreground, which matches the onStart/onStop pair above. For
 * example, CREATED after onStop maps to false.
 */
private val Lifecycle.State.inForeground: Boolean
    get() = when (this) {
        Lifecycle.State.DESTROYED -> false
        Lifecycle.State.INITIALIZED -> false
        Lifecycle.State.CREATED -> false
        Lifecycle.State.STARTED -> true
        Lifecycle.State.RESUMED -> true
    }
