package com.zendesk.base.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.getOrElse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.retryWhen

/**
 * Emits the latest upstream element at most once per [duration]; elements arriving in between
 * replace the pending one.
 */
fun <T> Flow<T>.throttleLatest(
    context: CoroutineContext = EmptyCoroutineContext,
    duration: Duration
) = channelFlow {
    coroutineScope {
        // A conflated channel never suspends the sender; a newer element overwrites one not yet
        // received, so only the latest is kept.
        var latestElement = Channel<T>(capacity = Channel.CONFLATED)
        val throttlingJob = launch(context) {
            // The first element is emitted without waiting.
            var currentElement = latestElement.receiveCatching().getOrElse { return@launch }
            send(currentElement)
            while (true) {
                // The wait comes before the receive. With a 1s duration and elements at 0s, 0.3s
                // and 0.6s, the 0s element is emitted at once and the 0.6s element at 1s.
                delay(duration)
                currentElement = latestElement.receiveCatching().getOrElse { return@launch }
                send(currentElement)
            }
        }
        collect { latestElement.send(it) }
        // Closing the channel lets the throttling loop emit the pending element and then end, so
        // coroutineScope returns and the flow completes.
        latestElement.close()
        throttlingJob.join()
    }
}

/**
 * Retries collection of the upstream [Flow] when the [predicate] matches.
 *
 * The back off period is incremented linearly on every attempt.
 *
 * @param [initialDelay] is the initial back off period. By default this is 2 seconds.
 * @param [maxDelay] is the maximum back off period. By default this is 60 seconds.
 * @param [maxRetries] is the maximum number of retries. By default this is [Int.MAX_VALUE].
 * @param [predicate] is a predicate that checks if the [Flow] should be retried when [Throwable] is thrown.
 */
inline fun <T> Flow<T>.retryWithIncrementalDelay(
    initialDelay: Duration = 2.seconds,
    maxDelay: Duration = 60.seconds,
    maxRetries: Int = Int.MAX_VALUE,
    crossinline predicate: (Throwable) -> Boolean
): Flow<T> {
    if (initialDelay <= Duration.ZERO) {
        throw IllegalArgumentException("initialDelay has to be greater than 0")
    }

    if (maxDelay < initialDelay) {
        throw IllegalArgumentException("initialDelay can't be greater than maxDelay")
    }

    return retryWhen { cause, attempt ->
        if ((attempt < maxRetries) && predicate(cause)) {
            // increment initial delay by attempt number, capped at maxDelay
            val delay = (initialDelay * (attempt.toInt() + 1))
            // Attempt is zero-based. With a 2s initial delay, the waits are 2s, 4s, 6s and so on,
            // reaching the 60s cap on the 30th retry.
            delay(if (delay < maxDelay) delay else maxDelay)
            true
        } else {
            // Returning false stops retrying and passes the cause downstream.
            false
        }
    }
}

/**
 * Returns `true` if at least one element matches the given [predicate].
 */
suspend fun <T> Flow<T>.any(
    predicate: (T) -> Boolean
): Boolean {
    // Collection stops at the first match. An empty flow gives false.
    return firstOrNull(predicate) != null
}

/**
 * Returns a flow explicitly declaring the result as nullable type.
 */
inline fun <T> Flow<T?>.asNullableFlow(): Flow<T?> = this
