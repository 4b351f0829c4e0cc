/*
 * Reads and writes TicketTypeOption as a JSON object with the keys ticketType and name, handing
 * each value to an adapter taken from the given Moshi instance. fromJson gathers both fields into
 * nullable locals while walking the object and skips unknown keys, then builds the result only
 * after endObject. toJson always writes the same two keys in a fixed order.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketTypeOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketTypeOption>() {
  /**
   * selectName returns 0 for ticketType and 1 for name, matching the when branches in fromJson,
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticketType", "name")

  private val ticketTypeAdapter: JsonAdapter<TicketType> =
      moshi.adapter(TicketType::class.java, emptySet(), "ticketType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("TicketTypeOption").append(')')
  }

  override fun fromJson(reader: JsonReader): TicketTypeOption {
    var ticketType: TicketType? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> ticketType = ticketTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticketType", "ticketType", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here as a missing property, while
    // an explicit JSON null has already failed as unexpected.
    return TicketTypeOption(
        ticketType = ticketType ?: throw Util.missingProperty("ticketType", "ticketType", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketTypeOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticketType")
    ticketTypeAdapter.toJson(writer, value_.ticketType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
