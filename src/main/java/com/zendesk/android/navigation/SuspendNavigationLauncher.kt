/*
 * Turns the activity result API into a suspend call. The result contract is registered once, at
 * construction, under the given key. launch stores the caller's continuation and starts the
 * request, and the registry callback takes that continuation back and resumes it with the result.
 * The activity must implement both ActivityResultRegistryOwner and LifecycleOwner, or the casts
 * throw.
 */
package com.zendesk.android.navigation

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Registers an [ActivityResultContract] with the activity's
 * [androidx.activity.result.ActivityResultRegistry] under the given key and lets
 * a suspend function await the result of a launched request.
 */
class SuspendNavigationLauncher<Input, Result>(
    activity: Activity,
    key: String,
    contract: ActivityResultContract<Input, Result>
) {
    /**
     * Holds the one pending caller; null means no request is in flight.
     */
    private val continuation = AtomicReference<Continuation<Result>?>(null)

    /**
     * getAndSet clears the slot before resuming, so the resumed caller can launch again. A result
     * arriving with no pending caller throws.
     */
    private val launcher: ActivityResultLauncher<Input> = (activity as ActivityResultRegistryOwner).activityResultRegistry
            .register(key, activity as LifecycleOwner, contract) { result ->
                continuation
                        .getAndSet(null)
                        ?.resume(result)
                        ?: error("Cannot retrieve continuation. This should never happen.")
            }

    /**
     * A second launch while one is pending fails the compareAndSet and throws
     * IllegalStateException.
     */
    suspend fun launch(input: Input): Result = suspendCoroutine { continuation ->
        check(this.continuation.compareAndSet(null, continuation)) {
            "Cannot launch another request before returning from the previous one."
        }
        launcher?.launch(input)
    }
}
