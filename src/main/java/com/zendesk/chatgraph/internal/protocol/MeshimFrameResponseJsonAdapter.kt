/*
 * Reads and writes MeshimFrameResponse by hand with Moshi's streaming JsonReader and JsonWriter.
 * Each field is delegated to a per-type adapter taken from the Moshi instance. Reading matches
 * names against a prebuilt option list, and writing emits the six fields in a fixed order.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.math.BigInteger

import org.json.JSONObject

internal class MeshimFrameResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MeshimFrameResponse>() {

    /**
     * The index order here must match the when branches in fromJson, where 0 is errorCode and 5 is
     * reason.
     */
    private val options: JsonReader.Options = JsonReader
        .Options.of("errorCode", "id", "payload", "sig", "subscription_id", "reason")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "errorCode"
    )

    private val nullableBigIntegerAdapter: JsonAdapter<BigInteger?> = moshi.adapter(
        BigInteger::class.java,
        emptySet(), "id"
    )

    private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> = moshi.adapter(
        JSONObject::class.java,
        emptySet(),
        "payload"
    )

    private val nullableSigAdapter: JsonAdapter<Sig?> = moshi.adapter(
        Sig::class.java, emptySet(),
        "sig"
    )

    /**
     * Shared by subscription_id and reason, since both are plain nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "subscriptionId"
    )

    override fun fromJson(reader: JsonReader): MeshimFrameResponse {
        var errorCode: Int? = null
        var id: BigInteger? = null
        var payload: JSONObject? = null
        var sig: Sig? = null
        var subscription: String? = null
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A field absent from the frame stays null, and a repeated field keeps its last value.
            when (reader.selectName(options)) {
                0 -> errorCode = nullableIntAdapter.fromJson(reader)
                1 -> id = nullableBigIntegerAdapter.fromJson(reader)
                2 -> payload = nullableJSONObjectAdapter.fromJson(reader)
                3 -> sig = nullableSigAdapter.fromJson(reader)
                4 -> subscription = nullableStringAdapter.fromJson(reader)
                5 -> reason = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // When selectName returns -1 it leaves the unknown name unconsumed. Both the
                    // name and then its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MeshimFrameResponse(
            errorCode = errorCode,
            id = id,
            payload = payload,
            sig = sig,
            subscriptionId = subscription,
            reason = reason,
        )
    }

    override fun toJson(writer: JsonWriter, value: MeshimFrameResponse?) {
        // A null frame is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every field is written under its wire name, so subscriptionId goes out as
        // subscription_id.
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("id")
        nullableBigIntegerAdapter.toJson(writer, value.id)
        writer.name("payload")
        nullableJSONObjectAdapter.toJson(writer, value.payload)
        writer.name("sig")
        nullableSigAdapter.toJson(writer, value.sig)
        writer.name("subscription_id")
        nullableStringAdapter.toJson(writer, value.subscriptionId)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MeshimFrameResponse)"
    }
}
