package com.zendesk.chatgraph.internal.protocol

import com.zendesk.chatgraph.internal.session.WebSocketSession
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * A class responsible to manage the [ActionType.PING] and [ActionType.PONG] messages.
 *
 * It will send a ping every 30 sec, and expect a pong on 30 sec. Otherwise,
 * the pong timeout callback is invoked.
 *
 * @param meshimRequestsFactory the factory to use to create the ping message [MeshimMessage].
 */
internal class Pinger(
    private val meshimRequestsFactory: MeshimRequestsFactory
) {

    private var pongTimeoutJob: Job? = null

    /**
     * Will send a ping message every [PING_DELAY] max.
     * As well as send one right away when started.
     *
     * @param webSocketSession the session used to send message.
     * @param currentId a lambda that provid the current [MeshimMessage.id]
     * @param onPongTimeout a lambda called when we did not receive a
     * [ActionType.PONG] for too long.
     */
    fun start(
        webSocketSession: WebSocketSession,
        currentId: () -> BigInteger,
        onPongTimeout: () -> Unit
    ) {
        // The loop runs in the session's scope, so cancelling that scope is the only thing that
        // stops the pings.
        webSocketSession.scope.launch {
            createPingFlow().collect {
                // currentId is read again for every ping, so each ping carries whatever id the
                // lambda returns at that moment.
                val pingMessage = meshimRequestsFactory.pingMessage(currentId())
                webSocketSession.send(pingMessage) {
                    "$TAG: Ping message was not sent"
                }
                // This returns as soon as the timer is launched, so the next ping is not held back
                // while a pong is awaited.
                waitForPong(webSocketSession, onPongTimeout)
            }
        }
    }

    /**
     * Will stop the timer for a ping response.
     */
    fun onPongReceived() {
        // This does nothing before the first ping. A pong that arrives within 30 s cancels the
        // timer, so onPongTimeout is not called for it.
        pongTimeoutJob?.cancel()
    }

    private suspend fun waitForPong(
        webSocketSession: WebSocketSession,
        onPongTimeout: () -> Unit
    ) {
        pongTimeoutJob = webSocketSession.scope.launch {
            delay(PONG_TIMEOUT)
            onPongTimeout()
        }
    }

    /**
     * emit suspends until the collector body returns, so the first ping goes out at once and later
     * ones are 30 s apart plus send time.
     */
    private fun createPingFlow(): Flow<Unit> = flow {
        while (true) {
            emit(Unit)
            delay(PING_DELAY)
        }
    }

    companion object {
        private const val TAG = "Pinger"

        /**
         * 30 s is 30_000 ms.
         */
        private val PING_DELAY = TimeUnit.SECONDS.toMillis(30)
        private val PONG_TIMEOUT = TimeUnit.SECONDS.toMillis(30)
    }
}
