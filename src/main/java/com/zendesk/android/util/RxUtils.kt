package com.zendesk.android.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import rx.Completable
import rx.Observable
import rx.Single

/**
 * Replays the latest item to late subscribers and shares one upstream subscription while any
 * subscriber remains.
 */
fun <T> Observable<T>.shareLatest(): Observable<T> = this.replay(1).refCount()

/**
 * The non-null assertion cannot throw once nulls are filtered out.
 */
fun <T : Any> Observable<T?>.filterNotNull(): Observable<T> =
    filter { it != null }.map { it!! }

/**
 * Runs the block, blocking the subscribing thread; unsubscribing cancels the job and waits for it
 * to finish.
 */
fun <T> (suspend () -> T).toSingle(): Single<T> {
    return Single.fromEmitter { emitter ->
        val job = Job()
        emitter.setCancellation {
            runBlocking {
                job.cancelAndJoin()
            }
        }

        try {
            // Running under job lets the cancellation above reach the block.
            val result = runBlocking(job) { invoke() }
            emitter.onSuccess(result)
        } catch (e: InterruptedException) {
            // Cancelled. No need to send anything.
        } catch (e: CancellationException) {
            // Cancelled. No need to send anything. One thrown by the block itself is an error.
            if (!job.isCancelled) throw e
        }
    }
}

/**
 * Same blocking and cancellation rules as toSingle, completing instead of emitting a value.
 */
fun (suspend () -> Unit).toCompletable(): Completable {
    return Completable.fromEmitter { emitter ->
        val job = Job()
        emitter.setCancellation {
            runBlocking {
                job.cancelAndJoin()
            }
        }

        try {
            runBlocking(job) { invoke() }
            emitter.onCompleted()
        } catch (e: InterruptedException) {
            // Cancelled - no need to do anything.
        } catch (e: CancellationException) {
            // Cancelled - no need to do anything. One thrown by the block itself is an error.
            if (!job.isCancelled) throw e
        }
    }
}
