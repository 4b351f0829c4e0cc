/*
 * Converts AttachmentThumbnail to and from a JSON object with a single required string key,
 * contentUrl. Reading skips unknown keys and checks contentUrl only after the object closes.
 * Writing emits just that one key.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttachmentThumbnailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttachmentThumbnail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentUrl")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "contentUrl")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AttachmentThumbnail").append(')') }

  override fun fromJson(reader: JsonReader): AttachmentThumbnail {
    var contentUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws at once, an absent key throws after endObject, and a repeated key
        // keeps its last value.
        0 -> contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUrl",
            "contentUrl", reader)
      }
    }
    reader.endObject()
    return AttachmentThumbnail(
        contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentThumbnail?) {
    // Refuses null input; wrap with nullSafe() to allow null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentUrl")
    stringAdapter.toJson(writer, value_.contentUrl)
    writer.endObject()
  }
}
