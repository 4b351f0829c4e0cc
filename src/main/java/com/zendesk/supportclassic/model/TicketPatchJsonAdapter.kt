/*
 * Reads and writes TicketPatch as a JSON object with a single "ticket" member. The ticket map
 * itself is delegated to whichever Moshi adapter is registered for a String-to-Any map carrying
 * the SerializeMapNullValues qualifier, so how nulls inside it are written depends on that
 * adapter.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeMapNullValues

class TicketPatchJsonAdapter(moshi: Moshi) : JsonAdapter<TicketPatch>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ticket")

  private val mapOfStringNullableAnyAtSerializeMapNullValuesAdapter:
      JsonAdapter<Map<String, Any?>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, Any::class.javaObjectType), setOf(SerializeMapNullValues()), "ticket")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TicketPatch").append(')') }

  override fun fromJson(reader: JsonReader): TicketPatch {
    var ticket: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "ticket"; any other name returns -1 and is skipped. A repeated "ticket" name
      // keeps the last value read.
      when (reader.selectName(options)) {
        0 -> ticket = mapOfStringNullableAnyAtSerializeMapNullValuesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ticket", "ticket", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing ticket member fails here with missingProperty, while an explicit JSON null fails
    // earlier with unexpectedNull.
    return TicketPatch(
        ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TicketPatch?) {
    // A null patch is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket")
    mapOfStringNullableAnyAtSerializeMapNullValuesAdapter.toJson(writer, value_.ticket)
    writer.endObject()
  }
}
