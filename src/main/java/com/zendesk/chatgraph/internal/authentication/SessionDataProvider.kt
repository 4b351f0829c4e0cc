/*
 * Fetches chat session data through ChatService and caches it for later calls. A Mutex runs one
 * request at a time, so calls made at once wait for each other. Only the first of them hits the
 * network unless forceSession is set.
 */
package com.zendesk.chatgraph.internal.authentication

import com.zendesk.base.CrashlyticsLogger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Retrofit
import java.util.concurrent.CancellationException

internal class SessionDataProvider(
    private val retrofit: Retrofit,
    private val logger: CrashlyticsLogger,
) {
    /**
     * Cache. Replaced after every successful HTTP response, even with null. A failed call leaves
     * it as it was.
     */
    private var lastSessionData: SessionData? = null

    /**
     * Created on first use, so the Retrofit proxy is only built if a fetch happens.
     */
    private val service by lazy { retrofit.create(ChatService::class.java) }
    private val mutex = Mutex()

    suspend fun getSessionData(
        forceSession: Boolean,
    ): SessionDataResult {
        mutex.withLock {
            // A cached value is returned without a network call unless forceSession is true.
            if (!forceSession && lastSessionData !== null) {
                return SessionDataResult.Success(lastSessionData!!)
            }

            return try {
                val response = service.getChatSession()

                // Non-2xx codes go to the catch below, which logs them and returns Failure.
                if (!response.isSuccessful) {
                    throw SessionDataFailure(
                        "Could not fetch authentication data. Http response code: ${response.code()}," +
                            " message: ${response.message()}",
                    )
                }

                // A null body or a "not entitled" message stores null, which yields NotApplicable
                // below. A missing id or wsid throws here instead, and that also ends in Failure.
                lastSessionData = response.body()?.toSessionDataOrNull()

                lastSessionData?.let {
                    SessionDataResult.Success(it)
                } ?: SessionDataResult.NotApplicable
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops and the error is not
                // logged.
                if (e is CancellationException) throw e
                logger.recordException(e)
                return SessionDataResult.Failure
            }
        }
    }
}
