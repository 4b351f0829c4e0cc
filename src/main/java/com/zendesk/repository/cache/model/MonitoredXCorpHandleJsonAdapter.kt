/*
 * Converts MonitoredXCorpHandle to and from a JSON object with two required keys, id and
 * screenName. fromJson walks the object's keys, matches each against the options table by index
 * and keeps the last value seen for each, skipping unknown keys. A JSON null for either key fails
 * at once with unexpectedNull, while a key that never appears fails with missingProperty after the
 * object closes. toJson writes both keys in a fixed order and refuses a null input.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This is a JsonAdapter for [com.zendesk.repository.cache.model.MonitoredXCorpHandle].
 */
public class MonitoredXCorpHandleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MonitoredXCorpHandle>() {
  /**
   * Index order here must match the branches in fromJson, so 0 is id and 1 is screenName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "screenName")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenName")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MonitoredXCorpHandle").append(')')
    }

  public override fun fromJson(reader: JsonReader): MonitoredXCorpHandle {
    var id: Long? = null
    var screenName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          screenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenName",
              "screenName", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MonitoredXCorpHandle(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        screenName = screenName ?: throw Util.missingProperty("screenName", "screenName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MonitoredXCorpHandle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("screenName")
    stringAdapter.toJson(writer, value_.screenName)
    writer.endObject()
  }
}
