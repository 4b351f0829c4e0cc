/*
 * Adds retrying to flow-returning queries, with delays that grow linearly and are capped. Each
 * call to the wrapped query gets its own channel of attempt numbers, starting at 0. Each number
 * first waits its delay, then reruns the query, and transformLatest cancels the previous run. A
 * retryable error sends the next attempt number. A run that ends without one closes the channel,
 * which ends the returned flow.
 */
package com.zendesk.repository.fetcher

import com.zendesk.base.result.Result
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * A variation of [retryableQuery] for a query that takes no input.
 *
 * @see retryableQuery
 */
fun <Data, Error : Any> (() -> Flow<Result<Data, Error>>).retryableQuery(
    initialDelay: Duration = 2.seconds,
    maxDelay: Duration = 1.minutes,
    shouldRetry: (Error) -> Boolean = { true }
): () -> Flow<Result<Data, Error>> = toQuery().retryableQuery(
    initialDelay = initialDelay,
    maxDelay = maxDelay,
    shouldRetry = shouldRetry
).toUnitQuery()

/**
 * Wraps this query to automatically retry after an error, with a delay depending on the attempts count.
 *
 * The retry will occur only when [shouldRetry] returns `true` for error.
 */
fun <Input, Data, Error : Any> ((Input) -> Flow<Result<Data, Error>>).retryableQuery(
    initialDelay: Duration = 2.seconds,
    maxDelay: Duration = 1.minutes,
    shouldRetry: (Error) -> Boolean = { true }
): (Input) -> Flow<Result<Data, Error>> {
    // Creating the channel inside the lambda keeps the attempt count separate for each call.
    return { input ->
        val retriesChannel = Channel<Int>()

        retriesChannel
            .consumeAsFlow()
            .onStart { emit(0) }
            .onEach { attempt -> delay(attempt.computeAttemptDelay(initialDelay, maxDelay)) }
            .transformLatest { attempt ->
                var lastNeedsToBeRestarted = false

                // Once set, the flag stays true for this run, so neither its completion nor its
                // cancellation by the next attempt closes the channel.
                return@transformLatest emitAll(
                    this@retryableQuery(input)
                        .onEach { result ->
                            if (result is Result.Error && shouldRetry(result.error)) {
                                lastNeedsToBeRestarted = true
                                // The next attempt is queued before this error is passed on; this
                                // run is cancelled only after that attempt's delay.
                                retriesChannel.send(attempt + 1)
                            }
                        }.onCompletion {
                            if (!lastNeedsToBeRestarted) {
                                // Closing ends consumeAsFlow, so the returned flow completes
                                // together with this run.
                                retriesChannel.close()
                            }
                        }
                )
            }
    }
}

/**
 * Adapts a no-input query to a Unit input so it can reuse the Input variant.
 */
private fun <Data, Error : Any> (() -> Flow<Result<Data, Error>>).toQuery(): (Unit) -> Flow<Result<Data, Error>> =
    { this() }

private fun <Data, Error : Any> ((Unit) -> Flow<Result<Data, Error>>).toUnitQuery(): () -> Flow<Result<Data, Error>> =
    { this(Unit) }

/**
 * With a 2 s initial delay and 1 minute max, attempt 0 waits 0, attempt 3 waits 6 s, and attempt
 * 40 is capped at 1 minute.
 */
private fun Int.computeAttemptDelay(initialDelay: Duration, maxDelay: Duration): Duration =
    (initialDelay * this).let { if (it >= maxDelay) maxDelay else it }
