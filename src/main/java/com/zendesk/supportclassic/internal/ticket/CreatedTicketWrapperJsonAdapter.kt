/*
 * Maps CreatedTicketWrapper to and from a JSON object with one ticket field, handing the nested
 * value to Moshi's adapter for CreatedTicket. The Kotlin property is createdTicket while the JSON
 * key is ticket. For that reason, error messages name both, and options match only the key.
 * Reading skips other keys and requires a non-null ticket.
 */
package com.zendesk.supportclassic.internal.ticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.CreatedTicket

@Suppress("unused", "SpellCheckingInspection", "unchecked")
internal class CreatedTicketWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatedTicketWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ticket")

  /**
   * The third argument gives Moshi the property name to use in error reporting; it plays no part
   * in matching the JSON key.
   */
  private val createdTicketAdapter: JsonAdapter<CreatedTicket> =
      moshi.adapter(CreatedTicket::class.java, emptySet(), "createdTicket")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreatedTicketWrapper").append(')') }

  override fun fromJson(reader: JsonReader): CreatedTicketWrapper {
    var _reader = reader
    _reader.beginObject()
    var createdTicket: CreatedTicket? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(this.options)) {
        -1 -> {
                // Unknown name, skip it.
                _reader.skipName()
                _reader.skipValue()
            }
        0 -> createdTicket = createdTicketAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("createdTicket",
            "ticket", _reader)
      }
    }
    _reader.endObject()
    // The property has no default, so a response that lacks ticket fails here instead of producing
    // a wrapper.
    return CreatedTicketWrapper(
        createdTicket = createdTicket ?: throw Util.missingProperty("createdTicket", "ticket", _reader)
        )
  }

  override fun toJson(writer: JsonWriter, `value`: CreatedTicketWrapper?) {
    var _writer = writer
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    _writer.beginObject()
    _writer.name("ticket")
    this.createdTicketAdapter.toJson(_writer, value.createdTicket)
    _writer.endObject()
  }
}
