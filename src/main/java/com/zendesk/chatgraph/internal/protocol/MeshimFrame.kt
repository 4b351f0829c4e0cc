/*
 * Models each kind of frame as one case of a closed hierarchy, so a `when` over MeshimFrame can be
 * checked for exhaustiveness. Data and error cases share abstract fields, letting callers read the
 * payload or code without knowing the exact subtype.
 */
package com.zendesk.chatgraph.internal.protocol

import java.math.BigInteger

internal sealed class MeshimFrame {

    data class SubscriptionConfirmed(val id: BigInteger, val subscriptionId: String) : MeshimFrame()

    sealed class Data : MeshimFrame() {
        abstract val rawPayload: String

        /**
         * Subscription data carries a string subscription id, while query or mutation data carries
         * a numeric BigInteger id.
         */
        data class Subscription(override val rawPayload: String, val subscriptionId: String) : Data()
        data class QueryMutation(override val rawPayload: String, val id: BigInteger) : Data()
    }

    data class PongUpdate(val pingId: BigInteger) : MeshimFrame()

    /**
     * Holds no fields, so one shared instance stands for every such frame.
     */
    object AuthRes : MeshimFrame()

    sealed class ErrorFrame : MeshimFrame() {
        abstract val code: Int

        data class GraphQLError(override val code: Int, val errors: List<Error>) : ErrorFrame() {
            /**
             * Only uuid may be null; name and message are always present.
             */
            data class Error(
                val uuid: String?,
                val name: String,
                val message: String
            )
        }

        data class ProtocolError(override val code: Int, val body: String) : ErrorFrame()
    }

    data class EndOfSignal(val reason: EndOfSessionReason) : MeshimFrame()
}
