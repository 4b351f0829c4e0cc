/*
 * Converts TicketStatusOption to and from a two-key JSON object. The category goes through Moshi's
 * TicketStatusCategory adapter and the name through its String adapter. Reading fills nullable
 * locals and builds the object only after endObject, so a null value or a missing key throws.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketStatusOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketStatusOption>() {
  /**
   * Index 0 is ticketStatusCategory and 1 is name; the when branches below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticketStatusCategory", "name")

  /**
   * Unless another adapter is registered for the enum, Moshi's standard enum adapter matches
   * constant names, so a value like "OPEN" reads and an unknown string throws.
   */
  private val ticketStatusCategoryAdapter: JsonAdapter<TicketStatusCategory> =
      moshi.adapter(TicketStatusCategory::class.java, emptySet(), "ticketStatusCategory")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * 40 is the exact result length: 21 for the prefix, 18 for TicketStatusOption and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TicketStatusOption").append(')') }

  override fun fromJson(reader: JsonReader): TicketStatusOption {
    var ticketStatusCategory: TicketStatusCategory? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ticketStatusCategory = ticketStatusCategoryAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ticketStatusCategory", "ticketStatusCategory", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TicketStatusOption(
        ticketStatusCategory = ticketStatusCategory ?: throw
            Util.missingProperty("ticketStatusCategory", "ticketStatusCategory", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketStatusOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticketStatusCategory")
    ticketStatusCategoryAdapter.toJson(writer, value_.ticketStatusCategory)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
