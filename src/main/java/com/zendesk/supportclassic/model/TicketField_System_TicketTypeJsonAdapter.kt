/*
 * Converts JSON objects to and from TicketField.System.TicketType using Moshi. One adapter per
 * value type is fetched from the Moshi instance when the adapter is built. fromJson matches each
 * key against a prebuilt option table and collects values into nullable locals. It builds the
 * object only after the whole JSON object has been read. toJson writes the same five keys back in
 * a fixed order, with the JSON key system_field_options mapping to the options property.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketField_System_TicketTypeJsonAdapter(moshi: Moshi) : JsonAdapter<TicketField.System.TicketType>() {
  /**
   * Order matters: selectName returns the index of the matched key in this list, and fromJson's
   * when branches rely on 0 being id through 4 being system_field_options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "required", "active",
      "system_field_options")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  private val listOfTicketTypeOptionAdapter: JsonAdapter<List<TicketTypeOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TicketTypeOption::class.java),
      emptySet(), "options")

  override fun toString(): String = "GeneratedJsonAdapter(${"TicketField.System.TicketType"})"

  override fun fromJson(reader: JsonReader): TicketField.System.TicketType {
    var id: Long? = null
    var title: String? = null
    var required: Boolean? = null
    var active: Boolean? = null
    var options: List<TicketTypeOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is needed because the local options variable shadows the key table;
      // selectName returns -1 for any key not in the table.
      when (reader.selectName(this.options)) {
        // An explicit JSON null for any field is rejected at once instead of being treated as
        // absent.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        3 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        4 -> options = listOfTicketTypeOptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("options_", "system_field_options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required: for JSON holding only id and title, building fails on required, the
    // first property checked that was never assigned.
    return TicketField.System.TicketType(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader),
        options = options ?: throw Util.missingProperty("options_", "system_field_options",
            reader)
    )
  }

  /**
   * All five properties are always written; a null value throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TicketField.System.TicketType?) {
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
    writer.name("system_field_options")
    listOfTicketTypeOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
