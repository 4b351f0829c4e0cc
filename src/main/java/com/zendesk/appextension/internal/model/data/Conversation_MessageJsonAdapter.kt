/*
 * Converts Conversation.Message to and from JSON. contentType is a required string. content is
 * optional and goes through the SerializeNulls-qualified String adapter, so a JSON null and a
 * missing key both yield a null content. toJson always emits content before contentType.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeNulls

internal class Conversation_MessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Conversation.Message>() {
  /**
   * Index 0 is content and index 1 is contentType; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "contentType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentType")

  private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(SerializeNulls()), "content")

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("Conversation.Message").append(')') }

  /** Required fields must be present and not null; unknown keys are skipped. */
  override fun fromJson(reader: JsonReader): Conversation.Message {
    var content: String? = null
    var contentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        // Only contentType can fail. A null here throws immediately, and its absence throws when
        // the Message is built; for example, {"content":"hi"} fails, while {"contentType":"text"}
        // gives a null content.
        1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
        -1 -> {
          // An unmatched name is still unread after selectName, hence skipName comes first.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Conversation.Message(
      content = content,
      contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Conversation.Message?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.content)
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.endObject()
  }
}
