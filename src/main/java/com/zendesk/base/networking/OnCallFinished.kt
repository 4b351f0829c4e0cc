/*
 * Adapts OkHttp's asynchronous Callback to a suspended coroutine. A response resumes the coroutine
 * normally, and an IOException resumes it with that exception.
 */
package com.zendesk.base.networking

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes [continuation] with the [Response] of the call, or with the failure.
 */
internal class OnCallFinished(
    private val continuation: CancellableContinuation<Response>,
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // Once the coroutine is cancelled, the failure is not passed on to it.
        if (!continuation.isCancelled) continuation.resumeWithException(e)
    }
}
