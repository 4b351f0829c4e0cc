/*
 * Computes the next reconnection wait by scaling the previous wait by 1.75, adding random jitter,
 * and clamping the sum between one and thirty seconds.
 */
package com.zendesk.chatgraph.internal.protocol.reconnection

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class DelayCalculator(private val jitterGenerator: () -> Duration = DefaultJitterGenerator) {

    /**
     * Example: a previous delay of 20s gives 35s plus jitter, which is clamped to 30s.
     */
    fun calculate(previousDelay: Duration): Duration =
        (jitterGenerator() + factor(previousDelay)).coerceAtLeast(MIN_DELAY)
            .coerceAtMost(MAX_DELAY)

    private fun factor(previousDelay: Duration): Duration {
        return previousDelay * FACTOR
    }

    private companion object {
        private const val FACTOR = 1.75
        private val MIN_DELAY = 1.seconds
        private val MAX_DELAY = 30.seconds
    }
}
