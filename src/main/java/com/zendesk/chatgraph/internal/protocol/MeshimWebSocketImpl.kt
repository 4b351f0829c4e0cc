/*
 * Keeps one chat WebSocket open and carries GraphQL-style query, mutation and subscription traffic
 * over it. The connection state lives in `webSocketSession` and moves NotConnected → Connecting →
 * Connected (or NotEntitled) through compare-and-set loops. `connect` fetches session data and
 * opens an OkHttp-backed session. `listenToEvents` then routes socket events to `handleEvent` and
 * parsed frames into the shared `frames` flow. Once the socket opens, auth is sent, the pinger
 * starts and queued requests drain from `messagesToSend`, while callers read their replies from
 * `frames` by request id. Failures, ping errors and some end-of-session reasons go through
 * `scheduleReconnect`, which resets the state and hands a retry to `reconnectionStrategy`.
 */
package com.zendesk.chatgraph.internal.protocol

import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.Logger
import com.zendesk.base.connection.ConnectionStatus
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.chatgraph.internal.authentication.SessionData
import com.zendesk.chatgraph.internal.authentication.SessionDataProvider
import com.zendesk.chatgraph.internal.authentication.SessionDataResult
import com.zendesk.chatgraph.internal.id.ClientIdGenerator
import com.zendesk.chatgraph.internal.protocol.reconnection.EndOfSessionAutomaticReconnectionOptions
import com.zendesk.chatgraph.internal.protocol.reconnection.toReconnectionOptions
import com.zendesk.chatgraph.internal.protocol.reconnection.ReconnectionStrategy
import com.zendesk.chatgraph.internal.session.WebSocketEvent
import com.zendesk.chatgraph.internal.session.WebSocketSession
import com.zendesk.chatgraph.internal.session.newWebSocketSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * All public operations share one socket; request ids from `requestIdProvider` tie each outgoing
 * message to the frames that answer it.
 */
internal class MeshimWebSocketImpl(
    private val okHttpClient: OkHttpClient,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val sessionDataProvider: SessionDataProvider,
    private val meshimRequestsFactory: MeshimRequestsFactory,
    private val clientIdGenerator: ClientIdGenerator,
    private val messageFrameParser: MeshimFrameParser,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val pinger: Pinger,
    private val requestIdProvider: RequestIdProvider,
    private val reconnectionStrategy: ReconnectionStrategy,
    private val logger: Logger,
) : MeshimWebSocket {
    private companion object {
        /**
         * 1000 is the WebSocket normal-closure status code.
         */
        const val CLOSE_CODE_NORMAL = 1000
        const val PING_ERROR_REASON = "ping error"

        const val TAG = "MeshimWebSocket"
    }

    /**
     * Single source of truth for the connection; every write goes through compareAndSet or a CAS
     * retry loop, so concurrent connect, disconnect and reconnect calls race on this value alone.
     */
    private val webSocketSession = MutableStateFlow<WebSocketSessionState>(WebSocketSessionState.NotConnected)
    /**
     * No replay and no buffer, so `emit` suspends until every current collector has taken the
     * frame, and a frame emitted while nobody collects is lost.
     */
    private val frames = MutableSharedFlow<MeshimFrame>()
    /**
     * Rendezvous channel: a send suspends until the sender coroutine of an opened socket receives
     * it, so requests made before the socket opens simply wait.
     */
    private val messagesToSend = Channel<String>()

    /**
     * Emitted when a socket opens after a forced session or client; each live subscription then
     * draws a new request id and resends its request.
     */
    private val streamRetry = MutableSharedFlow<Unit>()

    override val connectionStatus: Flow<ConnectionStatus> = webSocketSession.map { it.toChatConnectionStatus() }

    /**
     * Clears any pending automatic retry before a fresh, unforced connect; throws from the `check`
     * in the private overload unless the state is NotConnected.
     */
    override suspend fun connect(url: String) {
        reconnectionStrategy.stop()
        connect(url, forceSession = false, forceClient = false)
    }

    override fun disconnect() {
        reconnectionStrategy.stop()
        disconnect(reason = null)
    }

    /**
     * Each collection builds its own request-id flow, so two collectors of the same returned flow
     * use separate ids and separate server subscriptions.
     */
    override fun <T> subscribe(operation: GraphOperation<T>): Flow<Data<T>> = flow {
        // `onSubscription` emits once so the first id is drawn right away; suspending `stateIn`
        // returns only after that first value, which makes `initialRequestId` valid on the next
        // line.
        val requestIdFlow = streamRetry
            .onSubscription { emit(Unit) }
            .map { requestIdProvider.get() }
            .stateIn(CoroutineScope(currentCoroutineContext()))
        val initialRequestId = requestIdFlow.value

        // `transformLatest` cancels the pipeline for the previous id when a retry id arrives; that
        // cancellation completes the old data flow and triggers its stop message.
        requestIdFlow.transformLatest { requestId ->
            log { "Subscribe ${operation.operationName} with requestId=$requestId" }
            // The first id is requested in onStart; each later id from a retry is requested here.
            if (requestId != initialRequestId) {
                sendMessageAfterSocketOpened(meshimRequestsFactory.actionMessage(operation, requestId))
            }

            // Each id from `subscriptionId` gets its own data stream; a newer id cancels the
            // stream of the older one.
            frames.subscriptionId(requestId)
                .transformLatest { id ->
                    frames.subscriptionData(
                        id,
                        operation,
                        crashlyticsLogger,
                    ).onCompletion {
                            log { "Request stop ${operation.operationName}" }
                            // `onCompletion` often runs in a cancelled coroutine, where a plain
                            // `withContext` would throw at once; NonCancellable lets the stop
                            // message still go out.
                            withContext(NonCancellable) { stopSubscription(id) }
                        }.let { emitAll(it) }
                }.let { emitAll(it) }
        }.onStart {
            // Runs before `requestIdFlow` is collected, sending the request with the initial id;
            // it suspends until a socket's sender takes the message.
            val message = meshimRequestsFactory.actionMessage(operation, requestIdFlow.value)
            sendMessageAfterSocketOpened(message)
        }.let { emitAll(it) }
    }

    /**
     * One request, one reply: a fresh id is drawn, the message is queued, and the reply frame for
     * that id is awaited.
     */
    override suspend fun <T> query(operation: GraphOperation<T>): Data<T> {
        val requestId = requestIdProvider.get()

        log { "Query ${operation.operationName} with requestId=$requestId" }

        val message = meshimRequestsFactory.actionMessage(operation, requestId)
        return coroutineScope {
            // Started undispatched so it is subscribed to `frames` before the request goes out.
            val response = async(start = CoroutineStart.UNDISPATCHED) {
                frames.queryMutationData(requestId, operation, crashlyticsLogger)
            }
            sendMessageAfterSocketOpened(message)
            response.await()
        }
    }

    /**
     * Follows the same path as `query`, differing only in the log text.
     */
    override suspend fun <T> mutation(operation: GraphOperation<T>): Data<T> {
        val requestId = requestIdProvider.get()

        log { "Mutation ${operation.operationName} with requestId=$requestId" }

        val message = meshimRequestsFactory.actionMessage(operation, requestId)
        return coroutineScope {
            // Started undispatched so it is subscribed to `frames` before the request goes out.
            val response = async(start = CoroutineStart.UNDISPATCHED) {
                frames.queryMutationData(requestId, operation, crashlyticsLogger)
            }
            sendMessageAfterSocketOpened(message)
            response.await()
        }
    }

    private suspend fun connect(url: String, forceSession: Boolean, forceClient: Boolean) {
        log { "Connecting. Params: url=$url forceSession=$forceSession forceClient=$forceClient" }

        // set new state
        while (true) {
            val oldValue = webSocketSession.value
            check(oldValue is WebSocketSessionState.NotConnected) {
                "WebSocket is already connected or connecting, call disconnect before next attempt"
            }
            val newValue = WebSocketSessionState.Connecting
            if (webSocketSession.compareAndSet(oldValue, newValue)) {
                break
            }
        }

        val sessionDataResult = sessionDataProvider.getSessionData(
            forceSession = forceSession,
        )

        log { "Connecting. SessionData=$sessionDataResult" }

        when (sessionDataResult) {
            is SessionDataResult.Failure -> {
                // A failed session fetch retries with a forced new session, which in turn makes
                // subscriptions resend once the socket opens.
                scheduleReconnect(
                    url = url,
                    forceSession = true,
                    forceClient = false,
                )
                return
            }

            is SessionDataResult.NotApplicable -> {
                // NotEntitled overwrites whatever state is current and no socket is opened; a
                // later connect throws until `disconnect` resets the state.
                while (true) {
                    val oldValue = webSocketSession.value
                    val newValue = WebSocketSessionState.NotEntitled
                    if (webSocketSession.compareAndSet(oldValue, newValue)) {
                        return
                    }
                }
            }

            is SessionDataResult.Success -> onSessionDataSuccess(
                url = url,
                sessionDataResult = sessionDataResult,
                forceSession = forceSession,
                forceClient = forceClient,
            )
        }
    }

    /**
     * Opens the socket but publishes it only if the state is still Connecting; otherwise the new
     * socket is closed straight away.
     */
    private fun onSessionDataSuccess(
        url: String,
        sessionDataResult: SessionDataResult.Success,
        forceSession: Boolean,
        forceClient: Boolean,
    ) {
        log { "Session Data retrieved. Creating WebSocketSession" }

        // This local shadows the state field, which is why the state is reached through
        // `this.webSocketSession` below.
        val webSocketSession = okHttpClient.newWebSocketSession(
            request = toRequest(url),
            coroutineDispatchers = coroutineDispatchers,
            logger = logger,
            crashlyticsLogger = crashlyticsLogger,
        )
        val newValue = WebSocketSessionState.Connected(webSocketSession)
        if (!this.webSocketSession.compareAndSet(WebSocketSessionState.Connecting, newValue)) {
            // The connect was abandoned while session data was fetched.
            webSocketSession.close(code = CLOSE_CODE_NORMAL, reason = "")
            return
        }

        listenToEvents(
            session = webSocketSession,
            sessionData = sessionDataResult.sessionData,
            forceSession = forceSession,
            forceClient = forceClient,
            url = url,
        )
    }

    /**
     * Closes whatever session the observed state holds, then swaps in NotConnected; if the CAS
     * loses a race the loop runs again and also closes any newer session. A null reason is sent as
     * an empty string.
     */
    private fun disconnect(reason: String?) {
        while (true) {
            val oldValue = webSocketSession.value
            oldValue.getSessionIfConnected()?.apply {
                log { "Disconnecting reason=$reason" }
                close(code = CLOSE_CODE_NORMAL, reason = reason.orEmpty())
            }

            if (webSocketSession.compareAndSet(oldValue, WebSocketSessionState.NotConnected)) {
                break
            }
        }
    }

    /**
     * The stop message is dropped and only recorded as an exception when no session is connected.
     */
    private fun stopSubscription(subscriptionId: String) {
        val state = webSocketSession.value
        val session = state.getSessionIfConnected()

        if (session == null) {
            logFailureException(
                "Can't perform action, because socket not connected." +
                    " Status: ${state.toChatConnectionStatus()}",
            )
            return
        }

        // The stop request carries its own fresh request id, separate from the subscription's id.
        val messageToSend = meshimRequestsFactory.stopSubscription(
            subscriptionId,
            requestIdProvider.get(),
        )
        log { "Stopping subscription $subscriptionId" }
        session.send(messageToSend) { "MeshimWebSocket: Stop subscription message wasn't sent." }
    }

    private fun WebSocketSessionState.getSessionIfConnected() = when (this) {
        is WebSocketSessionState.Connected -> webSocketSession
        WebSocketSessionState.Connecting,
        WebSocketSessionState.NotConnected,
        WebSocketSessionState.NotEntitled,
        -> null
    }

    /**
     * Both collectors run in the session's scope, so they end together with that session.
     */
    private fun listenToEvents(
        session: WebSocketSession,
        sessionData: SessionData,
        forceSession: Boolean,
        forceClient: Boolean,
        url: String,
    ) {
        log { "Listening to events" }

        // Only control frames act here; because `frames` has no buffer, this collector also paces
        // every `emit` into `frames`.
        session.scope.launch {
            frames.collect { frame ->
                log { "Received frame in listenToEvents $frame" }
                handleFrame(frame, url)
            }
        }

        session.scope.launch {
            session.events.collect { event ->
                log { "Received event in listenToEvents $event" }
                handleEvent(
                    session = session,
                    event = event,
                    sessionData = sessionData,
                    forceSession = forceSession,
                    forceClient = forceClient,
                    url = url,
                )
            }
        }
    }

    /**
     * Called with named arguments, so the differing order of `forceClient` and `forceSession` here
     * does not swap them.
     */
    internal fun handleEvent(
        session: WebSocketSession,
        event: WebSocketEvent,
        sessionData: SessionData,
        forceClient: Boolean,
        forceSession: Boolean,
        url: String,
    ) {
        when (event) {
            is WebSocketEvent.Closed -> disconnect(reason = null)

            is WebSocketEvent.Closing -> {
                // no-op
            }

            is WebSocketEvent.Failure -> onFailure(url, event.throwable)

            is WebSocketEvent.Message -> onMessageReceived(session, event.text)

            WebSocketEvent.Open -> onSocketOpened(
                session = session,
                sessionData = sessionData,
                forceSession = forceSession,
                forceClient = forceClient,
                url = url,
            )
        }
    }

    /**
     * Reconnects only when the state is not already NotConnected, so a failure after an explicit
     * disconnect does not bring the socket back.
     */
    private fun onFailure(url: String, throwable: Throwable) {
        log { "Failed due ${throwable.message}" }
        throwable.message?.let(::logFailureException)

        if (webSocketSession.value != WebSocketSessionState.NotConnected) {
            disconnect(reason = null)

            scheduleReconnect(
                url = url,
                forceSession = false,
                forceClient = false,
            )
        }
    }

    /**
     * Data frames are consumed by the per-request flows; this handler reacts only to
     * end-of-signal, error and pong frames.
     */
    internal fun handleFrame(
        frame: MeshimFrame,
        url: String,
    ) {
        when (frame) {
            is MeshimFrame.Data.QueryMutation -> {
                // no-op;
            }

            is MeshimFrame.Data.Subscription -> {
                // no-op
            }

            is MeshimFrame.EndOfSignal -> onEndOfSignal(
                reason = frame.reason,
                url = url,
            )

            MeshimFrame.AuthRes -> {
                // no-op
            }

            is MeshimFrame.ErrorFrame.ProtocolError -> {
                logFailureException("ProtocolError: ${frame.code}")
            }

            is MeshimFrame.ErrorFrame.GraphQLError -> {
                logFailureException("GraphQLError: ${frame.code}")
            }

            is MeshimFrame.PongUpdate -> {
                // A pong shows the link is alive, so the pinger is told and
                // `reconnectionStrategy.stop()` is called.
                pinger.onPongReceived()
                reconnectionStrategy.stop()
            }

            is MeshimFrame.SubscriptionConfirmed -> {
                // no-op
            }
        }
    }

    /**
     * Always drops the current socket; whether it reconnects, and whether it forces a new client
     * id, depends on what the reason maps to.
     */
    private fun onEndOfSignal(reason: EndOfSessionReason, url: String) {
        log { "Received End of Signal $reason" }
        disconnect(reason = null)

        val reconnectionOptions = reason.toReconnectionOptions()
        when (reconnectionOptions) {
            EndOfSessionAutomaticReconnectionOptions.NotAvailable -> {
                // don't retry
            }

            is EndOfSessionAutomaticReconnectionOptions.Available -> {
                scheduleReconnect(
                    url = url,
                    forceSession = false,
                    forceClient = reconnectionOptions.forceClient,
                )
            }
        }
    }

    private fun onMessageReceived(session: WebSocketSession, message: String) {
        // Unparseable text is recorded as a DroppedFrameException and never reaches `frames`.
        val frame = messageFrameParser.parse(message) ?: run {
            log { "Received unknown frame $message" }
            crashlyticsLogger.recordException(DroppedFrameException(message))
            return
        }

        log { "Received frame in onMessageReceived $frame" }

        // `emit` suspends until every collector takes the frame, and this handler cannot suspend,
        // so the emission runs in the session scope and is abandoned if that scope ends.
        session.scope.launch {
            frames.emit(frame)
        }
    }

    /**
     * Auth is sent first, then pinging starts, then stream retry and the drain of queued requests
     * are launched in the session scope.
     */
    private fun onSocketOpened(
        session: WebSocketSession,
        sessionData: SessionData,
        forceSession: Boolean,
        forceClient: Boolean,
        url: String,
    ) {
        val authMessage = meshimRequestsFactory.authMessage(
            sessionData = sessionData,
            clientId = clientIdGenerator.generate(forceNewClientId = forceClient),
        )

        log { "Socket Opened. Sending auth message" }

        session.send(authMessage) { "MeshimWebSocket: Auth message wasn't sent" }

        // On ping failure the socket is closed with a "ping error" reason and an unforced
        // reconnect is scheduled.
        pinger.start(session, requestIdProvider::get) {
            disconnect(reason = PING_ERROR_REASON)

            scheduleReconnect(
                url = url,
                forceSession = false,
                forceClient = false,
            )
        }

        // Example: after a session-fetch failure the retry has forceSession = true, so
        // subscriptions resend with new ids; after a plain socket failure both flags are false and
        // they keep their ids.
        val shouldRetryStreams = forceClient || forceSession
        if (shouldRetryStreams) {
            session.scope.launch {
                streamRetry.emit(Unit)
            }
        }

        sendMessagesToWebSocket(session)
    }

    /**
     * One draining coroutine is started for each opened socket; each queued message goes to one
     * receiver only.
     */
    private fun sendMessagesToWebSocket(session: WebSocketSession) {
        session.scope.launch {
            messagesToSend.receiveAsFlow().collect {
                log { "Sending message in open state $it" }
                session.send(it) { "MeshimWebSocket: Message wasn't sent." }
            }
        }
    }

    private suspend fun sendMessageAfterSocketOpened(actionMessage: String) {
        messagesToSend.send(actionMessage)
    }


    /**
     * Forces NotConnected whatever the current state, then hands the delayed connect to the
     * reconnection strategy.
     */
    private fun scheduleReconnect(url: String, forceSession: Boolean, forceClient: Boolean) {
        while (true) {
            val oldValue = webSocketSession.value
            if (webSocketSession.compareAndSet(oldValue, WebSocketSessionState.NotConnected)) {
                break
            }
        }

        reconnectionStrategy.attempt {
            // don't restart if socket was opened while waiting
            if (webSocketSession.value == WebSocketSessionState.NotConnected) {
                // The guard above keeps this call from hitting the `check` in `connect` when a
                // manual connect has already started.
                connect(
                    url = url,
                    forceSession = forceSession,
                    forceClient = forceClient,
                )
            }
        }
    }

    /**
     * Failures are only recorded as exceptions, never thrown to callers.
     */
    private fun logFailureException(message: String) {
        crashlyticsLogger.recordException(
            MeshimWebSocketException("MeshimWebSocket $message"),
        )
    }

    private fun toRequest(url: String) = Request.Builder().url(url).build()

    /**
     * Connected maps to CONNECTED whichever session it holds; the other three states map one to
     * one.
     */
    private fun WebSocketSessionState.toChatConnectionStatus() = when (this) {
        is WebSocketSessionState.Connected -> ConnectionStatus.CONNECTED
        WebSocketSessionState.Connecting -> ConnectionStatus.CONNECTING
        WebSocketSessionState.NotConnected -> ConnectionStatus.NOT_CONNECTED
        WebSocketSessionState.NotEntitled -> ConnectionStatus.NOT_ENTITLED
    }

    private fun log(message: () -> String) {
        logger.i(TAG, message)
    }
}
