package com.zendesk.android.ext

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * This function takes another flow and returns a flow that emits a value only when the source flow emits a value.
 * Nothing is emitted until the other flow has emitted at least one value.
 */
fun <A, B, R> Flow<A>.withLatestFrom(
    other: Flow<B>,
    transform: suspend (A, B) -> R
): Flow<R> = flow {
    coroutineScope {

        // A sentinel rather than null, so a null value emitted by the other flow still counts as a
        // real latest value.
        val latestB = AtomicReference<Any?>(UNINITIALIZED)
        val outerScope = this
        val sourceDone = AtomicReference(false)

        val otherJob = with(this) {
            launch {
                try {
                    other.collect { value ->
                        latestB.set(value)
                    }
                } catch (e: CancellationException) {
                    // If collecting the other flow is cancelled before the source completes, the
                    // whole scope is cancelled, which ends the resulting flow too.
                    if (!sourceDone.get()) outerScope.cancel(e)
                }
            }
        }

        this@withLatestFrom.collect { a ->
            val b = latestB.get()
            // Source values that arrive before the other flow's first value are dropped, not
            // buffered.
            if (b == UNINITIALIZED) return@collect

            emit(transform(a, b as B))
        }
        sourceDone.set(true)
        otherJob.cancel()
    }
}
