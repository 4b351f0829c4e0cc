/*
 * Reads and writes ActionMessage as a JSON object with keys id, type and payload, handing each
 * value to an adapter taken from the supplied Moshi. fromJson accepts keys in any order, skips
 * unknown ones and records in a bit mask whether type appeared, so an absent type gets its
 * declared default. toJson writes all three keys in a fixed order.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigInteger

internal class ActionMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ActionMessage>() {
  /**
   * selectName maps id, type and payload to 0, 1 and 2, and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "payload")

  private val bigIntegerAdapter: JsonAdapter<BigInteger> = moshi.adapter(BigInteger::class.java,
      emptySet(), "id")

  private val actionTypeAdapter: JsonAdapter<ActionType> = moshi.adapter(ActionType::class.java,
      emptySet(), "type")

  private val actionPayloadAdapter: JsonAdapter<ActionPayload> =
      moshi.adapter(ActionPayload::class.java, emptySet(), "payload")

  /**
   * Caches the defaults-aware constructor after its first lookup; volatile so other threads see
   * the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ActionMessage>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ActionMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): ActionMessage {
    var id: BigInteger? = null
    var type: ActionType? = null
    var payload: ActionPayload? = null
    // All bits set means every parameter asks for its default; only bit 1, for type, is ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = bigIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> {
          type = actionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          // Clearing bit 1 turns -1 into 0xfffffffd, marking type as read.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> payload = actionPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only if type was read, so the cast cannot fail; an absent id or payload throws
    // missingProperty.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ActionMessage(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type as ActionType,
          payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ActionMessage> = this.constructorRef ?:
          ActionMessage::class.java.getDeclaredConstructor(BigInteger::class.java,
          ActionType::class.java, ActionPayload::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with no type key, mask0 stays -1, bit 1 is set and type becomes REQUEST; the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type,
          payload ?: throw Util.missingProperty("payload", "payload", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    bigIntegerAdapter.toJson(writer, value_.id)
    writer.name("type")
    actionTypeAdapter.toJson(writer, value_.type)
    writer.name("payload")
    actionPayloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
