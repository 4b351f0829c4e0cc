/*
 * Schedules retries on the session scope with growing delays. Each accepted attempt cancels the
 * pending job, then launches one that computes and stores the next delay, waits, and runs the
 * block. The stop method resets the counter, the stored delay and the job.
 */
package com.zendesk.chatgraph.internal.protocol.reconnection

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ReconnectionStrategy internal constructor(
    private val userSessionScope: CoroutineScope,
    private val delayCalculator: DelayCalculator = DelayCalculator()
) {

    private val currentAttempt = AtomicInteger(0)
    private val currentDelay = AtomicReference(MIN_DELAY)
    private val atomicJob = AtomicReference<Job?>(null)

    fun attempt(retryBlock: suspend () -> Unit) {
        // The counter grows even on ignored calls, so after eight accepted attempts every call is
        // dropped until stop resets it.
        if (currentAttempt.incrementAndGet() > MAX_ATTEMPTS_COUNT) {
            // Do nothing
        } else {
            cancelCurrent()
            val job = userSessionScope.launch {
                val previousDelay: Duration = currentDelay.get()
                val nextDelay = delayCalculator.calculate(previousDelay)
                // The delay is stored before waiting, so a job cancelled during its wait still
                // advances the backoff. With the default calculator, the first attempt from 1s
                // waits 2.25s up to 2.75s.
                currentDelay.set(nextDelay)

                delay(nextDelay)
                retryBlock()
            }
            atomicJob.set(job)
        }
    }

    fun stop() {
        currentAttempt.set(0)
        currentDelay.set(MIN_DELAY)

        cancelCurrent()
    }

    private fun cancelCurrent() {
        atomicJob.get()?.cancel()
        atomicJob.set(null)
    }

    private companion object {

        @Deprecated("internal use only")
        const val MAX_ATTEMPTS_COUNT = 8
        private val MIN_DELAY = 1.seconds
    }
}
