/*
 * Converts Via objects to and from JSON with Moshi, delegating the channel string and the nested
 * source object to adapters resolved once in the constructor. fromJson requires source and lets
 * channel be null or absent, and toJson writes both keys in fixed order.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeNulls

internal class ViaJsonAdapter(moshi: Moshi) : JsonAdapter<Via>() {
  /**
   * Index 0 is "channel" and index 1 is "source", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "source")

  private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf<Annotation>(SerializeNulls()), "channel")

  private val sourceAdapter: JsonAdapter<Via.Source> =
      moshi.adapter(Via.Source::class.java, emptySet(), "source")

  /**
   * 25 is the exact result length: 21 for the prefix, 3 for Via and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Via").append(')') }

  public override fun fromJson(reader: JsonReader): Via {
    var channel: String? = null
    var source: Via.Source? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channel = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        1 -> {
          source = sourceAdapter.fromJson(reader)
          if (source == null) {
            throw Util.unexpectedNull("source", "source", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent source fails here with missingProperty, while an explicit null already failed in
    // the loop with unexpectedNull.
    if (source == null) {
      throw Util.missingProperty("source", "source", reader)
    }
    return Via(
        channel = channel,
        source = source
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Via?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.channel)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
