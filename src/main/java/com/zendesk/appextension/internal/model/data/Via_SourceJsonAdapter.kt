/*
 * Converts Via.Source, the nested source object of Via, to and from JSON with Moshi. from and to
 * are required objects handled by their own adapters, and rel is an optional string. fromJson
 * gathers keys in any order and validates after reading the whole object, while toJson writes all
 * three keys in fixed order.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeNulls

internal class Via_SourceJsonAdapter(moshi: Moshi) : JsonAdapter<Via.Source>() {
  /**
   * Positions give the selectName indices: from is 0, to is 1 and rel is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "rel")

  private val fromAdapter: JsonAdapter<Via.Source.From> =
      moshi.adapter(Via.Source.From::class.java, emptySet(), "from")

  private val toAdapter: JsonAdapter<Via.Source.To> =
      moshi.adapter(Via.Source.To::class.java, emptySet(), "to")

  private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf<Annotation>(SerializeNulls()), "rel")

  /**
   * 32 equals the output length: 21 for the prefix, 10 for Via.Source and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Via.Source").append(')') }

  public override fun fromJson(reader: JsonReader): Via.Source {
    var from: Via.Source.From? = null
    var to: Via.Source.To? = null
    var rel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          from = fromAdapter.fromJson(reader)
          if (from == null) {
            throw Util.unexpectedNull("from", "from", reader)
          }
        }
        1 -> {
          to = toAdapter.fromJson(reader)
          if (to == null) {
            throw Util.unexpectedNull("to", "to", reader)
          }
        }
        2 -> rel = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the value of an unrecognised key, so extra fields in the input are ignored
          // rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // from is checked before to, so when both are absent the error names from.
    if (from == null) {
      throw Util.missingProperty("from", "from", reader)
    }
    if (to == null) {
      throw Util.missingProperty("to", "to", reader)
    }
    return Via.Source(
        from = from,
        to = to,
        rel = rel
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Via.Source?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("from")
    fromAdapter.toJson(writer, value_.from)
    writer.name("to")
    toAdapter.toJson(writer, value_.to)
    writer.name("rel")
    // rel is written even when null; the SerializeNulls-qualified adapter decides what is emitted
    // for it.
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.rel)
    writer.endObject()
  }
}
