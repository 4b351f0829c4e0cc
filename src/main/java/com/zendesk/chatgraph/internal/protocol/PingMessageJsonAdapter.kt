/*
 * Moshi adapter for PingMessage, located by the name generated for @JsonClass types. While
 * reading, a bit mask records whether sig appeared. If it did, the primary constructor is called;
 * otherwise the Kotlin defaults constructor, cached in constructorRef, fills in PING. Writing
 * always emits both fields, sig included.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PingMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PingMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sig", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sig")

  private val pingPayloadAdapter: JsonAdapter<PingPayload> =
      moshi.adapter(PingPayload::class.java, emptySet(), "payload")

  /**
   * Caches the reflective constructor. It is volatile so that a lookup done on one thread is
   * visible to others, though concurrent first reads may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PingMessage>? = null

  override fun fromJson(reader: JsonReader): PingMessage {
    var sig: String? = null
    var payload: PingPayload? = null

    reader.beginObject()
    // Bit 0 set means sig still needs its default, and -1 marks every default as pending. For
    // example, {"payload":{"__pingId":1}} leaves mask1 at -1, while a present sig clears bit 0 and
    // gives 0xfffffffe.
    var mask1 = -1
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A JSON null for either field throws instead
      // of falling back to the default.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sig = stringAdapter.fromJson(reader)
          if (sig == null) {
            throw Util.unexpectedNull("sig", "sig", reader)
          }
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          payload = pingPayloadAdapter.fromJson(reader)
          if (payload == null) {
            throw Util.unexpectedNull("payload", "payload", reader)
          }
        }
      }
    }
    reader.endObject()
    if (mask1 == 0xfffffffe.toInt()) {
      // All parameters but the last one are non-null, so a constructor call must be safe
      if (payload == null) {
        throw Util.missingProperty("payload", "payload", reader)
      }
      return PingMessage(
          sig = sig!!,
          payload = payload
      )
    }
    // This point is reached only when sig was absent. Passing mask1 with bit 0 set, plus the
    // marker, tells the defaults constructor to use PING for sig.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        PingMessage::class.java.getDeclaredConstructor(String::class.java, PingPayload::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    if (payload == null) {
      throw Util.missingProperty("payload", "payload", reader)
    }
    val result = localConstructor.newInstance(
        sig,
        payload,
        mask1,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: PingMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sig")
    stringAdapter.toJson(writer, value.sig)
    writer.name("payload")
    pingPayloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PingMessage").append(')')
  }
}
