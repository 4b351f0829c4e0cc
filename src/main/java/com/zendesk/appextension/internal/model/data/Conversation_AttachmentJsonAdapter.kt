/*
 * Converts Conversation.Attachment to and from a JSON object with three required string keys:
 * contentType, contentUrl and filename. fromJson matches each name against options, stores the
 * value in a local, and builds the attachment once the object closes. toJson writes the three keys
 * in that fixed order. One string adapter from moshi serves all three fields.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Conversation_AttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Conversation.Attachment>() {
  /**
   * Positions in this list are the indices selectName returns, so they must stay aligned with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentType", "contentUrl", "filename")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentType")

  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("Conversation.Attachment").append(')') }

  /** Required fields must be present and not null; unknown keys are skipped. */
  override fun fromJson(reader: JsonReader): Conversation.Attachment {
    var contentType: String? = null
    var contentUrl: String? = null
    var filename: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value. A JSON null throws at once, while a key never seen
      // throws when the attachment is built; for example, {"contentType":"x"} fails on contentUrl.
      when (reader.selectName(options)) {
        0 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
        1 -> contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUrl", "contentUrl", reader)
        2 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename", reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so the name is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Conversation.Attachment(
      contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
      contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl", reader),
      filename = filename ?: throw Util.missingProperty("filename", "filename", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Conversation.Attachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("contentUrl")
    stringAdapter.toJson(writer, value_.contentUrl)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.endObject()
  }
}
