/*
 * Converts Brand.Logo objects to and from JSON for Moshi, in the same way as the Brand adapter.
 * Names are matched by index in options, values are collected into nullable locals, and the object
 * is built after endObject. contentType may be null in either direction and goes through a String
 * adapter carrying SerializeNulls. contentUrl and filename are required.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeNulls

class Brand_LogoJsonAdapter(moshi: Moshi) : JsonAdapter<Brand.Logo>() {
  /**
   * Positions 0 to 2 are the values the when branches in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentType", "contentUrl",
      "filename")

  private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(SerializeNulls()), "contentType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "contentUrl")

  /**
   * 32 is the exact length: 21 prefix characters, 10 for Brand.Logo and the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Brand.Logo").append(')')
  }

  override fun fromJson(reader: JsonReader): Brand.Logo {
    var contentType: String? = null
    var contentUrl: String? = null
    var filename: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null and an absent contentType both leave this null.
          contentType = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        }
        1 -> {
          contentUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contentUrl", "contentUrl", reader)
        }
        2 -> {
          filename = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("filename", "filename", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both are absent, the error names contentUrl before filename.
    return Brand.Logo(
        contentType = contentType,
        contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl", reader),
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Brand.Logo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentType")
    // The contentType name is written even for a null value, and the qualified adapter decides how
    // that null appears.
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.contentType)
    writer.name("contentUrl")
    stringAdapter.toJson(writer, value_.contentUrl)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.endObject()
  }
}
