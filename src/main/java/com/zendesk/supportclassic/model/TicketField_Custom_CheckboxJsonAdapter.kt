/*
 * Converts a Checkbox custom ticket field to and from a JSON object with four required keys:
 * numeric "id", string "title" and booleans "required" and "active". Reading collects each key
 * into a nullable local and skips unknown names, then builds the Checkbox only once every key was
 * seen. Writing emits all four keys in a fixed order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.TicketField.Custom.Checkbox

class TicketField_Custom_CheckboxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Checkbox>() {
  /**
   * The order of names fixes the indices matched in fromJson: 0 id, 1 title, 2 required, 3 active.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "required",
      "active")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by required and active, since both are primitive booleans.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  /**
   * 49 = 21 + 27 + 1 characters for the prefix, "TicketField.Custom.Checkbox" and ")".
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("TicketField.Custom.Checkbox").append(')') }

  public override fun fromJson(reader: JsonReader): Checkbox {
    var id__: Long? = null
    var title: String? = null
    var required: Boolean? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id__ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // A JSON null for a boolean fails here rather than defaulting to false.
        2 -> required = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("required", "required", reader)
        3 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated as written, so when several keys are absent the error names
    // the first one: if title and active are both missing, it reports title.
    return Checkbox(
      id = id__ ?: throw Util.missingProperty("id", "id", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      required = required ?: throw Util.missingProperty("required", "required", reader),
      active = active ?: throw Util.missingProperty("active", "active", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Checkbox?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
