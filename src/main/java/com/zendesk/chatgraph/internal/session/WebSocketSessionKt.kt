/*
 * Extension that builds a WebSocketSession backed by OkHttpWebSocketSession from this client; the
 * socket begins connecting inside this call.
 */
package com.zendesk.chatgraph.internal.session

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.Logger
import com.zendesk.base.coroutines.CoroutineDispatchers
import okhttp3.OkHttpClient
import okhttp3.Request

internal fun OkHttpClient.newWebSocketSession(
    request: Request,
    coroutineDispatchers: CoroutineDispatchers,
    logger: Logger,
    crashlyticsLogger: CrashlyticsLogger
): WebSocketSession {
    return OkHttpWebSocketSession(this, request, coroutineDispatchers, logger, crashlyticsLogger)
}
