/*
 * Reads and writes a TicketCustomField as an object with a required numeric "id" and an optional
 * "value" of any JSON shape. The two fields are treated differently: id must be present and
 * non-null, while value may be missing or null and then stays null.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketCustomFieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TicketCustomField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Typed Any so the value keeps whatever structure the Moshi instance decodes for it, with no
   * interpretation here.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TicketCustomField").append(')') }

  public override fun fromJson(reader: JsonReader): TicketCustomField {
    var id: Long? = null
    var value_: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // No null check: both an explicit null and an absent "value" leave value_ null, and the
        // constructor accepts that.
        1 -> value_ = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TicketCustomField(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      value = value_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TicketCustomField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
