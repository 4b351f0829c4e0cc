/*
 * Converts JSON objects to and from ViewportSize, requiring both width and height. A null value
 * fails at once through unexpectedNull, and a key still missing once the object is read fails
 * through missingProperty. One int delegate serves both keys, and unknown keys are skipped.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ViewportSizeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViewportSize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "width")

  /**
   * 34 is the exact length of the resulting text (21 + 12 + 1 characters), so the builder never
   * has to grow.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ViewportSize").append(')') }

  override fun fromJson(reader: JsonReader): ViewportSize {
    var localWidth: Int? = null
    var localHeight: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
              reader)
        }
        1 -> {
          localHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
              "height", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"width": 320} reaches this point with localHeight null, so construction throws
    // missingProperty for height.
    return ViewportSize(
        width = localWidth ?: throw Util.missingProperty("width", "width", reader),
        height = localHeight ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ViewportSize?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
