/*
 * Turns one raw text frame into a MeshimFrame. The whole string is read into MeshimFrameResponse,
 * and then the presence of sig and errorCode picks which mapper decodes the nested payload. Each
 * mapper turns the payload JSONObject back into text and reads it again with its own adapter. The
 * payload adapters are built lazily, on first use. Any failure is logged and yields null, so
 * callers only ever get a frame or null.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zendesk.base.CrashlyticsLogger

internal class MeshimFrameParser(moshi: Moshi, private val logger: CrashlyticsLogger) {

    private val frameAdapter: JsonAdapter<MeshimFrameResponse> by lazy {
        moshi.adapter(
            MeshimFrameResponse::class.java
        )
    }
    private val pongPayloadAdapter: JsonAdapter<PongPayload> by lazy {
        moshi.adapter(
            PongPayload::class.java
        )
    }
    private val updateAdapter: JsonAdapter<UpdatePayload> by lazy {
        moshi.adapter(
            UpdatePayload::class.java
        )
    }
    private val errorAdapter: JsonAdapter<ErrorPayload> by lazy {
        moshi.adapter(
            ErrorPayload::class.java
        )
    }

    /**
     * Exceptions from any step are caught here, including a !! on a missing id or subscriptionId
     * in the mappers below. Each is recorded together with the raw frame text and mapped to null.
     */
    fun parse(frame: String): MeshimFrame? {
        return try {
            frameAdapter.fromJson(frame)?.toProtocolFrame()
        } catch (exception: Exception) {
            logger.recordException(NotRecognisedMeshimFrame(frame, exception))
            null
        }
    }

    private fun MeshimFrameResponse.toProtocolFrame(): MeshimFrame? {
        // An errorCode only counts when sig is absent. A frame that has both is dispatched on sig,
        // and the code is ignored.
        if (sig == null && errorCode != null) return toErrorFrame()

        return when (sig) {
            null -> toUpdateFrame()
            Sig.DATA -> toDataFrame()
            Sig.PONG -> toPongFrame()
            Sig.EOS -> toEosFrame()
            Sig.AUTH_RES -> toAuthResFrame()
        }
    }

    private fun MeshimFrameResponse.toErrorFrame(): MeshimFrame? {
        // body wins over errors: a payload with both yields ProtocolError, and a payload with
        // neither yields null.
        return if (payload != null && errorCode != null) {
            errorAdapter.fromJson(payload.toString())?.let {
                it.body?.let { body ->
                    MeshimFrame.ErrorFrame.ProtocolError(errorCode, body)
                } ?: it.errors?.let { errors ->
                    MeshimFrame.ErrorFrame.GraphQLError(errorCode, errors.map { error ->
                        MeshimFrame.ErrorFrame.GraphQLError.Error(
                            uuid = error.uuid,
                            name = error.name,
                            message = error.message,
                        )
                    })
                }
            }
        } else {
            null
        }
    }

    private fun MeshimFrameResponse.toUpdateFrame(): MeshimFrame? {
        return if (payload != null) {
            updateAdapter.fromJson(payload.toString())?.let {
                // A data object carrying subscription_id confirms a subscribe request, pairing the
                // frame id with that subscription id. Any other payload without a sig becomes a
                // query or mutation result.
                if (it.data.has(SUBSCRIPTION_ID_KEY)) {
                    MeshimFrame.SubscriptionConfirmed(id!!, it.data.getString(SUBSCRIPTION_ID_KEY))
                } else {
                    MeshimFrame.Data.QueryMutation(
                        rawPayload = getRawData(it),
                        id = id!!
                    )
                }
            }
        } else {
            null
        }
    }

    private fun MeshimFrameResponse.toPongFrame(): MeshimFrame.PongUpdate? {
        return payload?.let { pongPayloadAdapter.fromJson(payload.toString()) }
            ?.let { MeshimFrame.PongUpdate(pingId = it.pingId) }
    }

    private fun MeshimFrameResponse.toDataFrame(): MeshimFrame? {
        return if (payload != null) {
            updateAdapter.fromJson(payload.toString())?.let {
                MeshimFrame.Data.Subscription(getRawData(it), subscriptionId!!)
            }
        } else {
            null
        }
    }

    private fun MeshimFrameResponse.toEosFrame(): MeshimFrame {
        return MeshimFrame.EndOfSignal(EndOfSessionReason.from(reason))
    }

    private fun MeshimFrameResponse.toAuthResFrame(): MeshimFrame.AuthRes {
        return MeshimFrame.AuthRes
    }

    /**
     * Wraps the data object under a top-level data key. For example, data {"x":1} becomes {"data":
     * {"x":1}}.
     */
    private fun getRawData(it: UpdatePayload) = "{\"data\": ${it.data}}"

    private companion object {
        const val SUBSCRIPTION_ID_KEY = "subscription_id"
    }
}
