/*
 * Converts StopSubscriptionMessage to and from a JSON object with the keys id, type and payload,
 * handing each value to an adapter taken from the Moshi instance at construction. Reading accepts
 * the keys in any order, skips unknown keys, and fails on an explicit null or a missing id or
 * payload. When type was read it calls the primary constructor directly; otherwise it looks up and
 * caches a reflective constructor that also takes a mask and a marker argument. Writing emits all
 * three keys in a fixed order.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigInteger

internal class StopSubscriptionMessageJsonAdapter(moshi: Moshi) : JsonAdapter<StopSubscriptionMessage>() {

    /**
     * The order of keys here fixes the indexes selectName returns: 0 for id, 1 for type, 2 for
     * payload, and -1 for any other name.
     */
    private val options = JsonReader.Options.of("id", "type", "payload")

    private val bigIntegerAdapter: JsonAdapter<BigInteger> = moshi.adapter(BigInteger::class.java, emptySet(), "id")

    private val actionTypeAdapter: JsonAdapter<ActionType> = moshi.adapter(ActionType::class.java, emptySet(), "type")

    private val stopSubscriptionPayloadAdapter: JsonAdapter<StopSubscriptionPayload> = moshi.adapter(StopSubscriptionPayload::class.java, emptySet(), "payload")

    /**
     * Holds the reflective constructor once it is looked up; volatile so a lookup made on one
     * thread is seen by others, and two threads racing only repeat the same lookup.
     */
    @Volatile private var constructorRef: Constructor<StopSubscriptionMessage>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StopSubscriptionMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): StopSubscriptionMessage {
        reader.beginObject()

        var id: BigInteger? = null
        var type: ActionType? = null
        var payload: StopSubscriptionPayload? = null

        // -3 once "type" has been read, so the primary constructor can be used
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = bigIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // type
                    type = actionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // -3 is -1 with the bit worth 2 cleared, which marks the second constructor
                    // parameter, type, as supplied.
                    mask = -3
                }

                2 -> {
                    // payload
                    payload = stopSubscriptionPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
                }

                -1 -> {
                    // An unknown key is consumed together with its value so the loop can move on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // In this branch type was read, and a null type is already rejected during reading, so the
        // cast below cannot fail.
        return if (mask == -3) {
            StopSubscriptionMessage(
                id ?: throw Util.missingProperty("id", "id", reader),
                type as ActionType,
                payload ?: throw Util.missingProperty("payload", "payload", reader)
            )
        } else {
            @Suppress("DEPRECATION")
            val constructorRef = constructorRef ?: StopSubscriptionMessage::class.java.getDeclaredConstructor(
                BigInteger::class.java, ActionType::class.java,
                StopSubscriptionPayload::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }

            // Here type is null and the mask is still -1; id and payload are required in this
            // branch too, and the trailing null fills the marker parameter.
            constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                payload ?: throw Util.missingProperty("payload", "payload", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StopSubscriptionMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        bigIntegerAdapter.toJson(writer, value_.id)

        writer.name("type")
        actionTypeAdapter.toJson(writer, value_.type)

        writer.name("payload")
        stopSubscriptionPayloadAdapter.toJson(writer, value_.payload)

        writer.endObject()
    }
}
