/*
 * Reads and writes CacheMetadata as a JSON object with the keys filename and updated_at. Both
 * fields go through adapters obtained from the given Moshi, so how an Instant is encoded depends
 * on what that Moshi was built with. fromJson accepts the keys in any order, skips unknown keys
 * and throws if either field is null or absent. toJson writes both keys and rejects a null value.
 */
package com.zendesk.repository.cache.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

/**
 * Generated from CacheMetadata.
 */
public class CacheMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CacheMetadata>() {
  /**
   * The order of names here fixes the indices that selectName returns in fromJson: 0 is filename,
   * 1 is updated_at, and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "updated_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filename")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(),
      "updatedAt")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CacheMetadata").append(')')
    }

  public override fun fromJson(reader: JsonReader): CacheMetadata {
    var filename: String? = null
    var updatedAt: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, before the missing-property check after the loop.
        0 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
            "filename", reader)
        1 -> updatedAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
            "updated_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws a missing-property error.
    return CacheMetadata(
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CacheMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.name("updated_at")
    instantAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
