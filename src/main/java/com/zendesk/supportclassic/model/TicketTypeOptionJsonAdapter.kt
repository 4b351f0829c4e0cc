/*
 * Reads and writes TicketTypeOption as a JSON object with the keys "value" (the ticket type) and
 * "name". fromJson collects each key into a local through the type adapter and the string adapter
 * from Moshi, skips any other key, then requires both. toJson writes "value" and then "name". Null
 * inside either key, a missing key, or a null passed to toJson all throw.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TicketTypeOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketTypeOption>() {
  /**
   * selectName returns 0 for "value", 1 for "name" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "name")

  private val ticketTypeAdapter: JsonAdapter<TicketType> = moshi.adapter(TicketType::class.java,
      emptySet(), "ticketType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The capacity 38 equals the output length: 21 characters of prefix, 16 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TicketTypeOption").append(')')
    }

  public override fun fromJson(reader: JsonReader): TicketTypeOption {
    var ticketType: TicketType? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "value" of null throws at once, instead of being reported later as a missing key.
        0 -> ticketType = ticketTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ticketType", "value", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps nested objects and arrays under unknown keys from
          // being read as keys.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"value":"task"} reaches this point with name still null and throws a
    // missing-property error.
    return TicketTypeOption(
        ticketType = ticketType ?: throw Util.missingProperty("ticketType", "value", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketTypeOption?) {
    // Callers that need null support must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    ticketTypeAdapter.toJson(writer, value_.ticketType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
