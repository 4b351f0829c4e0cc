/*
 * Converts TicketStatusOption to and from a JSON object with the keys "value" (the status
 * category) and "name". Reading passes over the object's keys once and hands each value to a
 * nested adapter taken from the given Moshi. It builds the result only after both keys have been
 * seen. Writing emits the same two keys in a fixed order. A null inside either key throws, and so
 * does a missing key.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TicketStatusOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketStatusOption>() {
  /**
   * The order of the keys sets the index that selectName returns: "value" is 0, "name" is 1, and
   * any other key is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "name")

  private val ticketStatusCategoryAdapter: JsonAdapter<TicketStatusCategory> =
      moshi.adapter(TicketStatusCategory::class.java, emptySet(), "ticketStatusCategory")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TicketStatusOption").append(')')
    }

  public override fun fromJson(reader: JsonReader): TicketStatusOption {
    var ticketStatusCategory: TicketStatusCategory? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JSON key "value" fills ticketStatusCategory, and an explicit null throws. If a key
        // repeats, the last occurrence wins.
        0 -> ticketStatusCategory = ticketStatusCategoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ticketStatusCategory", "value", reader)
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
    // A local is still null only if its key never appeared, so {"name":"Open"} fails here for
    // ticketStatusCategory.
    return TicketStatusOption(
        ticketStatusCategory = ticketStatusCategory ?: throw Util.missingProperty(
            "ticketStatusCategory", "value", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketStatusOption?) {
    // Null values are rejected; wrapping the adapter with nullSafe writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    ticketStatusCategoryAdapter.toJson(writer, value_.ticketStatusCategory)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
