/*
 * Reads and writes Limits as a JSON object with one optional key, attachmentSize, through Moshi's
 * streaming reader and writer. fromJson matches keys by index against the options table and skips
 * every other key, while toJson rejects a null Limits and writes the single key.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This is a JsonAdapter for [com.zendesk.repository.cache.model.Limits].
 */
public class LimitsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Limits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attachmentSize")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "attachmentSize")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Limits").append(')')
    }

  public override fun fromJson(reader: JsonReader): Limits {
    var attachmentSize: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attachmentSize = nullableLongAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key and a JSON null both leave attachmentSize null, so reading never fails for
    // lack of it; for example, {} yields Limits(attachmentSize = null).
    return Limits(
        attachmentSize = attachmentSize
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Limits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachmentSize")
    nullableLongAdapter.toJson(writer, value_.attachmentSize)
    writer.endObject()
  }
}
