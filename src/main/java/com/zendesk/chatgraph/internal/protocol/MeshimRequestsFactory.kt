/*
 * Builds outgoing frames as JSON strings: authentication, ping, a GraphOperation sent as an
 * action, and a stop-subscription request. Each kind has its own Moshi adapter, created lazily on
 * the first message of that kind.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zendesk.chatgraph.internal.authentication.SessionData

import java.math.BigInteger

internal class MeshimRequestsFactory(moshi: Moshi) {

    private val authMessageAdapter: JsonAdapter<AuthMessage> by lazy {
        moshi.adapter(AuthMessage::class.java)
    }
    private val pingMessageAdapter: JsonAdapter<PingMessage> by lazy {
        moshi.adapter(PingMessage::class.java)
    }
    private val actionMessageAdapter: JsonAdapter<ActionMessage> by lazy {
        moshi.adapter(ActionMessage::class.java)
    }
    private val stopSubscriptionAdapter: JsonAdapter<StopSubscriptionMessage> by lazy {
        moshi.adapter(StopSubscriptionMessage::class.java)
    }

    fun authMessage(sessionData: SessionData, clientId: String): String {
        // The session's wsid is sent as sessionId, and a null isVoltron is sent as false.
        val payload = AuthPayload(
            accountId = sessionData.accountId,
            isVoltron = sessionData.isVoltron ?: false,
            clientId = clientId,
            sessionId = sessionData.wsid,
        )
        val authMessage = AuthMessage(payload = payload)
        return authMessageAdapter.toJson(authMessage)
    }

    fun pingMessage(pingId: BigInteger): String {
        val pingMessage = PingMessage(payload = PingPayload(pingId))
        return pingMessageAdapter.toJson(pingMessage)
    }

    /**
     * The caller supplies the operation id, which is written as the frame id. Only the operation's
     * operationName, query and variables are sent.
     */
    fun <T> actionMessage(operation: GraphOperation<T>, operationId: BigInteger): String {
        val actionMessage = ActionMessage(id = operationId, payload = operation.toActionPayload())
        return actionMessageAdapter.toJson(actionMessage)
    }

    /**
     * Both ids come from the caller: operationId becomes the frame id, and the subscription to end
     * is named inside the payload.
     */
    fun stopSubscription(subscriptionId: String, operationId: BigInteger): String {
        val subscriptionMessage = StopSubscriptionMessage(
            id = operationId,
            payload = StopSubscriptionPayload(
                subscriptionId = subscriptionId
            )
        )
        return stopSubscriptionAdapter.toJson(subscriptionMessage)
    }

    private fun <T> GraphOperation<T>.toActionPayload(): ActionPayload {
        return ActionPayload(
            operationName = operationName,
            query = query,
            variables = variables,
        )
    }
}
