/*
 * Reads and writes a Comment event as a JSON object with a single "id" number, skipping unknown
 * keys on read and failing when "id" is absent or null.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.TicketAuditEvent.Comment

class TicketAuditEvent_CommentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Comment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * 46 = 21 for "GeneratedJsonAdapter(", 24 for "TicketAuditEvent.Comment" and 1 for ")", so the
   * builder never grows.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TicketAuditEvent.Comment").append(')') }

  public override fun fromJson(reader: JsonReader): Comment {
    var id__: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    // The id stays null only if the key never appeared, which throws via missingProperty; a JSON
    // null was already rejected inside the loop.
    return Comment(
      id = id__ ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Comment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
