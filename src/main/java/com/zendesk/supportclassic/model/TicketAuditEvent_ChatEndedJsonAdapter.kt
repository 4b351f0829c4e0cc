/*
 * Converts a ChatEnded event to and from a JSON object holding only an "id" number. Reading
 * tolerates extra keys but requires "id", and writing rejects a null value.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.TicketAuditEvent.ChatEnded

class TicketAuditEvent_ChatEndedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatEnded>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Capacity 48 is the exact length of the result: 21 for the prefix, 26 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TicketAuditEvent.ChatEnded").append(')') }

  public override fun fromJson(reader: JsonReader): ChatEnded {
    var id__: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "id" and -1 for any other name; a repeated "id" overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> id__ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatEnded(
      id = id__ ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChatEnded?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
