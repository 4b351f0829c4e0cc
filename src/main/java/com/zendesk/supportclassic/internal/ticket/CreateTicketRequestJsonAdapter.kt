/*
 * Converts CreateTicketRequest to and from a JSON object whose only known field is ticket, handing
 * the nested model to Moshi's adapter for CreateTicketModel. Reading skips unknown keys and fails
 * on a null or missing ticket, since the property has no default. Writing emits just the ticket
 * field.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.CreateTicketModel

@Suppress("unused", "SpellCheckingInspection", "unchecked")
internal class CreateTicketRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateTicketRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ticket")

  private val createTicketModelAdapter: JsonAdapter<CreateTicketModel> =
      moshi.adapter(CreateTicketModel::class.java, emptySet(), "ticket")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateTicketRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateTicketRequest {
    var _reader = reader
    _reader.beginObject()
    var ticket: CreateTicketModel? = null
    // Keys are matched against options by index: 0 means ticket, -1 means any other name.
    while (_reader.hasNext()) {
      when (_reader.selectName(this.options)) {
        -1 -> {
                // Unknown name, skip it.
                _reader.skipName()
                _reader.skipValue()
            }
        // If ticket appears twice, the later value overwrites the earlier one.
        0 -> ticket = createTicketModelAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("ticket", "ticket", _reader)
      }
    }
    _reader.endObject()
    // This is checked only after the object ends, so a missing ticket raises an error that names
    // both the property and the JSON key.
    return CreateTicketRequest(
        ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", _reader)
        )
  }

  override fun toJson(writer: JsonWriter, `value`: CreateTicketRequest?) {
    var _writer = writer
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("ticket")
    this.createTicketModelAdapter.toJson(_writer, value.ticket)
    _writer.endObject()
  }
}
