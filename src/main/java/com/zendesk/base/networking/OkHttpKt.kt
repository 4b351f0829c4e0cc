package com.zendesk.base.networking

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

/**
 * Allows you to run the [Call] as a suspending function.
 *
 * Cancelling the calling coroutine also cancels the [Call].
 */
suspend fun Call.await(): Response =
    suspendCancellableCoroutine { cancellableContinuation ->
        enqueue(OnCallFinished(cancellableContinuation))
        // If the coroutine is already cancelled, this runs at once and cancels the call.
        cancellableContinuation.invokeOnCancellation { cancel() }
    }
