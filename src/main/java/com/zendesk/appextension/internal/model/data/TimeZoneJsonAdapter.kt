/*
 * Reads and writes TimeZone as a JSON object of five keys, sharing one string adapter across the
 * four text fields and using an int adapter for offset. fromJson collects keys in any order into
 * nullable locals and skips unknown ones. It builds TimeZone only after endObject, so a missing
 * key is reported after the whole object is read. toJson writes the keys in declaration order and
 * rejects a null value.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TimeZoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeZone>() {
  /**
   * selectName returns an index into this list, so index 3 is offset, and the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "translatedName",
      "ianaName", "offset", "formattedOffset")

  /**
   * One adapter serves all four string keys; the trailing name only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "offset")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TimeZone").append(')') }

  public override fun fromJson(reader: JsonReader): TimeZone {
    var name: String? = null
    var translatedName: String? = null
    var ianaName: String? = null
    var offset: Int? = null
    var formattedOffset: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any of the five keys arriving as JSON null throws right away with that key's name,
        // before the remaining keys are read.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> translatedName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("translatedName", "translatedName", reader)
        2 -> ianaName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ianaName",
            "ianaName", reader)
        3 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset",
            reader)
        4 -> formattedOffset = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("formattedOffset", "formattedOffset", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null here, and the first missing one in argument
    // order, name first, is the one reported.
    return TimeZone(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        translatedName = translatedName ?: throw Util.missingProperty("translatedName",
            "translatedName", reader),
        ianaName = ianaName ?: throw Util.missingProperty("ianaName", "ianaName", reader),
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
        formattedOffset = formattedOffset ?: throw Util.missingProperty("formattedOffset",
            "formattedOffset", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimeZone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("translatedName")
    stringAdapter.toJson(writer, value_.translatedName)
    writer.name("ianaName")
    stringAdapter.toJson(writer, value_.ianaName)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("formattedOffset")
    stringAdapter.toJson(writer, value_.formattedOffset)
    writer.endObject()
  }
}
