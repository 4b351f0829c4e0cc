/*
 * Reads and writes AuthMessage as a JSON object with keys sig and payload, using a string adapter
 * and an AuthPayload adapter from the supplied Moshi. fromJson records in bit 0 of a mask whether
 * sig appeared; when it did, the constructor is called directly, otherwise a cached reflective
 * constructor applies the default sig. toJson always writes sig, even when it holds the default.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AuthMessageJsonAdapter(moshi: Moshi) : JsonAdapter<AuthMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sig", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sig")

  private val authPayloadAdapter: JsonAdapter<AuthPayload> = moshi.adapter(AuthPayload::class.java,
      emptySet(), "payload")

  /**
   * Filled on the first read that lacks sig and reused afterwards; volatile for cross-thread
   * visibility.
   */
  @Volatile
  private var constructorRef: Constructor<AuthMessage>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AuthMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthMessage {
    var sig: String? = null
    var payload: AuthPayload? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sig = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sig", "sig", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, marking sig as read.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> payload = authPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when sig was read, which is what makes the cast to String hold.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AuthMessage(
          sig = sig as String,
          payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<AuthMessage> = this.constructorRef ?:
          AuthMessage::class.java.getDeclaredConstructor(String::class.java,
          AuthPayload::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"payload":{...}} keeps mask0 at -1, so bit 0 stays set and sig becomes AUTH.
      return localConstructor.newInstance(
          sig,
          payload ?: throw Util.missingProperty("payload", "payload", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthMessage?) {
    // Null input is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sig")
    stringAdapter.toJson(writer, value_.sig)
    writer.name("payload")
    authPayloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
