/*
 * Converts Ticket.CustomStatus to and from a JSON object with the keys id and name, handing each
 * value to an adapter taken from the given Moshi instance. Reading fills nullable locals as keys
 * arrive in any order, then builds the object once the closing brace is consumed; writing emits
 * both keys in a fixed order.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Ticket_CustomStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ticket.CustomStatus>() {
  /**
   * Positions in this list fix the indices that selectName returns in fromJson: 0 is id, 1 is
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Ticket.CustomStatus").append(')') }

  public override fun fromJson(reader: JsonReader): Ticket.CustomStatus {
    var id: Long? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key fails at once, while an absent key only fails after the loop;
        // a repeated key keeps its last value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Ticket.CustomStatus(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Ticket.CustomStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
