/*
 * Wraps an OkHttp WebSocket, which starts connecting during construction, in a coroutine scope on
 * the IO dispatcher. Each listener callback becomes a WebSocketEvent queued in an unbounded
 * channel, and one coroutine re-emits the events in order on a shared flow. close shuts the
 * socket, the queue and the scope.
 */
package com.zendesk.chatgraph.internal.session

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.Logger
import com.zendesk.base.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import java.io.IOException

/**
 * This is a simple wrapper over okhttp websocket which makes it better fit into structured concurrency by introducing CoroutineScope.
 *
 * Also it exposes the websocket events as a flow.
 */
internal class OkHttpWebSocketSession(
    okHttpClient: OkHttpClient,
    request: Request,
    coroutineDispatchers: CoroutineDispatchers,
    private val logger: Logger,
    private val crashlyticsLogger: CrashlyticsLogger
) : WebSocketSession {

    /**
     * Cancelled by close, which stops event forwarding and any work callers launched in this
     * scope.
     */
    override val scope: CoroutineScope = CoroutineScope(coroutineDispatchers.io)

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and emit
     * suspends the forwarding coroutine until every current collector takes it.
     */
    private val _events = MutableSharedFlow<WebSocketEvent>()

    /**
     * Queues events in arrival order; a single coroutine in scope passes them on to _events.
     */
    private val pendingEvents = Channel<WebSocketEvent>(Channel.UNLIMITED).also { channel ->
        scope.launch { for (event in channel) _events.emit(event) }
    }

    override val events: SharedFlow<WebSocketEvent>
        get() = _events.asSharedFlow()

    private val listener = object : WebSocketListener() {
        // Callbacks arrive on OkHttp's thread; emit() queues each event for a single coroutine so
        // this thread never waits for collectors.
        override fun onMessage(webSocket: WebSocket, text: String) {
            emit(WebSocketEvent.Message(text))
            log { "Socket received message $text" }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are decoded as UTF-8 and surface as the same Message type as text
            // frames.
            val text = bytes.utf8()
            emit(WebSocketEvent.Message(text))
            log { "Socket received bytes message $text" }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            emit(WebSocketEvent.Open)
            log { "Socket is opened" }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            emit(WebSocketEvent.Closing(reason, code))
            log { "Socket is closing code=$code reason=$reason" }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            emit(WebSocketEvent.Closed(reason, code))
            log { "Socket closed code=$code reason=$reason" }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            emit(WebSocketEvent.Failure(t))
            val diagnosticMessage = { "Socket failed message=${t.message} response=$response" }
            log(diagnosticMessage)
            // Only non-IOException failures go to Crashlytics, with t as the cause; IO errors are
            // just logged.
            if (t !is IOException) crashlyticsLog(diagnosticMessage, t)
        }
    }

    /**
     * Declared after pendingEvents and listener because newWebSocket starts connecting at once,
     * and callbacks may call emit before the constructor finishes.
     */
    private val webSocket: WebSocket = okHttpClient.newWebSocket(request, listener)

    override fun send(text: String, sendingFailureDetails: () -> String) {
        log { "Sending message $text" }
        // OkHttp returns false when it won't enqueue the message, for example when the socket is
        // closing or closed; the details lambda runs only then.
        if (!webSocket.send(text)) crashlyticsLog(sendingFailureDetails)
    }

    override fun close(code: Int, reason: String) {
        webSocket.close(code, reason)
        log { "Closing socket code=$code reason=$reason" }
        // Events that arrive after this are not queued and never reach collectors.
        pendingEvents.close()
        // Cancelling also stops the forwarding coroutine, so events still queued in the channel
        // may never be emitted.
        scope.cancel()
    }

    private fun emit(event: WebSocketEvent) {
        pendingEvents.trySend(event)
    }

    private fun log(message: () -> String) {
        logger.i(TAG, message)
    }

    private fun crashlyticsLog(message: () -> String, throwable: Throwable? = null) {
        // Wraps the eagerly built message and an optional cause in one exception type, used for
        // both send and socket failures.
        crashlyticsLogger.recordException(MessageNotSentException(message(), throwable))
    }

    private class MessageNotSentException(message: String, throwable: Throwable? = null) : IllegalStateException(message, throwable)

    private companion object {
        const val TAG = "WebSocketSession"
    }
}
