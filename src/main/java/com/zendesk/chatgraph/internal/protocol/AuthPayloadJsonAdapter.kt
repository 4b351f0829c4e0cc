/*
 * Converts AuthPayload to and from a JSON object with Moshi. Reading walks the object, stores each
 * known key in a nullable local and skips unknown keys. The payload is built only after the object
 * is closed. Writing emits all four keys in a fixed order. One string adapter serves both clientId
 * and sessionId.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPayload>() {
  /**
   * selectName returns 0 for accountId through 3 for sessionId, and -1 for any other key, so the
   * when branches in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "isVoltron",
      "clientId", "sessionId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "accountId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVoltron")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  /**
   * The capacity 33 is the exact length of the built text: 21 for the prefix, 11 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AuthPayload").append(')') }

  override fun fromJson(reader: JsonReader): AuthPayload {
    reader.beginObject()
    var accountId: Long? = null
    var isVoltron: Boolean? = null
    var clientId: String? = null
    var sessionId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws at once. A key that is absent throws
        // only after the loop, through missingProperty. A repeated key keeps its last value.
        0 -> accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
            "accountId", reader)
        1 -> isVoltron = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVoltron",
            "isVoltron", reader)
        2 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "clientId", reader)
        3 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthPayload(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        isVoltron = isVoltron ?: throw Util.missingProperty("isVoltron", "isVoltron", reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    longAdapter.toJson(writer, value_.accountId)
    writer.name("isVoltron")
    booleanAdapter.toJson(writer, value_.isVoltron)
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
