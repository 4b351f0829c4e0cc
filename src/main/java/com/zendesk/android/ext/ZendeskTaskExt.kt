/*
 * Bridges ZendeskTask to RxJava Observables and to coroutines. await enqueues the task with a new
 * cancellation signal, resumes with the callback's result or throws a ZendeskTaskException, and
 * cancels the signal if the coroutine is cancelled.
 */
package com.zendesk.android.ext

import com.zendesk.api2.task.CancellationSignal
import com.zendesk.api2.task.ZendeskTask
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.zendesk.task.ZendeskRxJavaAdapter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable

fun <T> ZendeskTask<T>.toObservable(): Observable<T> {
    return ZendeskRxJavaAdapter.toObservable(this)
}

suspend fun <T> ZendeskTask<T>.await() = suspendCancellableCoroutine<T> { cont ->
    val cancelSignal = CancellationSignal.create()
    enqueue(cancelSignal, object : ZendeskCallback<T>() {
        override fun onSuccess(o: T) {
            cont.resume(o)
        }

        override fun onError(error: ErrorResponse) {
            cont.resumeWithException(error.toException())
        }
    })
    // Cancelling the suspended caller cancels the enqueued task through the same signal.
    cont.invokeOnCancellation {
        cancelSignal.cancel()
    }
}

private fun ErrorResponse.toException() = ZendeskTaskException(this)
