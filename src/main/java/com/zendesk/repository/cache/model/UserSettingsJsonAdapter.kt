/*
 * Reads and writes UserSettings as a JSON object with the boolean keys tagging and
 * multipleOrganizations. fromJson matches keys by index against options, reads each value with one
 * shared primitive boolean adapter, skips unknown keys, and builds the result only once the object
 * is closed. toJson rejects a null value and writes both keys in a fixed order.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSettings>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("tagging", "multipleOrganizations")

  /**
   * Both fields have the same type, so this one adapter serves both of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "tagging")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("UserSettings").append(')')
  }

  override fun fromJson(reader: JsonReader): UserSettings {
    var tagging: Boolean? = null
    var multipleOrganizations: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once, and a repeated key simply overwrites the earlier value.
        0 -> tagging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagging", "tagging", reader)
        1 -> multipleOrganizations = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("multipleOrganizations", "multipleOrganizations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either flag left unset because its key never appeared fails as a missing property, so there
    // is no default of false.
    return UserSettings(
        tagging = tagging ?: throw Util.missingProperty("tagging", "tagging", reader),
        multipleOrganizations = multipleOrganizations ?:
            throw Util.missingProperty("multipleOrganizations", "multipleOrganizations", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tagging")
    booleanAdapter.toJson(writer, value_.tagging)
    writer.name("multipleOrganizations")
    booleanAdapter.toJson(writer, value_.multipleOrganizations)
    writer.endObject()
  }
}
