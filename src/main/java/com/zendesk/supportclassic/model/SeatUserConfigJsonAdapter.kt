/*
 * Reads and writes SeatUserConfig as a JSON object with the keys "name" and "is_active". Each
 * value is delegated to an adapter obtained from the Moshi instance at construction. fromJson
 * walks the object once and matches keys by their index in options. It skips unknown keys and
 * builds the config only after endObject. toJson writes name and then is_active.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeatUserConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SeatUserConfig>() {
  /**
   * The key order here fixes the indexes that fromJson matches: 0 is name and 1 is is_active.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "is_active")

  private val nullableSeatUserRoleAdapter: JsonAdapter<SeatUserRole?> =
      moshi.adapter(SeatUserRole::class.java, emptySet(), "role")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("SeatUserConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): SeatUserConfig {
    var role: SeatUserRole? = null
    var active_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> role = nullableSeatUserRoleAdapter.fromJson(reader)
        // A JSON null for is_active throws at once, while a missing is_active throws only after
        // the object ends.
        1 ->
          active_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
              "is_active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeatUserConfig(
        role = role,
        active = active_
            ?: throw Util.missingProperty("active", "is_active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SeatUserConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableSeatUserRoleAdapter.toJson(writer, value_.role)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
