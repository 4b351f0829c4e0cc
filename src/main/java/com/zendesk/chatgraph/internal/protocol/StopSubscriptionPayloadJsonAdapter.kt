/*
 * Reads and writes StopSubscriptionPayload as a JSON object with a single subscription_id string.
 * Reading walks every key, keeps the last subscription_id value if the key repeats, and skips all
 * other keys. It fails if that value is null or the key never appears. Writing emits the one key.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StopSubscriptionPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<StopSubscriptionPayload>() {

    private val options = JsonReader.Options.of("subscription_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subscriptionId")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StopSubscriptionPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): StopSubscriptionPayload {
        reader.beginObject()

        var subscriptionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // subscriptionId
                    subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId", "subscription_id", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StopSubscriptionPayload(
            subscriptionId ?: throw Util.missingProperty("subscriptionId", "subscription_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StopSubscriptionPayload?) {
        // A null value is rejected rather than written as JSON null; a caller that needs null must
        // use a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subscription_id")
        stringAdapter.toJson(writer, value_.subscriptionId)

        writer.endObject()
    }
}
