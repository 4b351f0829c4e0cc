/*
 * Converts a TicketAudit to and from a JSON object whose "events" key holds an array, and each
 * element is handled by whatever adapter the Moshi instance supplies for TicketAuditEvent. Unknown
 * keys are skipped, while a missing or null "events" fails.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TicketAuditJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketAudit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  /**
   * Built once per adapter from a parameterized List<TicketAuditEvent> type, so Moshi looks up the
   * element adapter at construction rather than on each read.
   */
  private val listOfTicketAuditEventAdapter: JsonAdapter<List<TicketAuditEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TicketAuditEvent::class.java),
      emptySet(), "events")

  /**
   * 33 is the length of "GeneratedJsonAdapter(TicketAudit)".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TicketAudit").append(')') }

  public override fun fromJson(reader: JsonReader): TicketAudit {
    var events: List<TicketAuditEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted; only null triggers unexpectedNull.
        0 -> events = listOfTicketAuditEventAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("events", "events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TicketAudit(
      events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketAudit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    listOfTicketAuditEventAdapter.toJson(writer, value_.events)
    writer.endObject()
  }
}
