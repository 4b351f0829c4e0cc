/*
 * Converts MarkReadRequest to and from a JSON object with the keys entity and timestamp. Each
 * value is handed to a Moshi adapter that is looked up once, in the constructor. Reading skips
 * unknown keys and builds the object only after the whole JSON object has been consumed. Writing
 * always emits both keys in the same order.
 */
package com.zendesk.supportclassic.internal.conversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.InstantEpochMillis
import java.time.Instant

internal class MarkReadRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarkReadRequest>() {

  /**
   * selectName returns the position of the key in this table: 0 for entity, 1 for timestamp and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entity", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entity")

  private val nullableInstantAtInstantEpochMillisAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, setOf(InstantEpochMillis()), "timestamp")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MarkReadRequest").append(')') }

  public override fun fromJson(reader: JsonReader): MarkReadRequest {
    var entity: String? = null
    var timestamp: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for entity fails here right away. A missing entity key fails later, after
        // endObject.
        0 -> entity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entity", "entity",
            reader)

        // A null value and a missing key both leave timestamp as null.
        1 -> timestamp = nullableInstantAtInstantEpochMillisAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MarkReadRequest(
        entity = entity ?: throw Util.missingProperty("entity", "entity", reader),
        timestamp = timestamp)
  }

  public override fun toJson(writer: JsonWriter, value_: MarkReadRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entity")
    stringAdapter.toJson(writer, value_.entity)
    writer.name("timestamp")
    nullableInstantAtInstantEpochMillisAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
