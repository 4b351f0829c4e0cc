/*
 * Converts TicketField.Custom.Date to and from a JSON object with the keys id, title, required and
 * active, using Moshi. fromJson matches each key against options, hands the value to the long,
 * string or boolean delegate, and keeps it in a nullable local. It builds the object only after
 * the whole JSON object has been read. toJson writes the same four keys back in a fixed order. All
 * delegates are fetched from the Moshi instance once, at construction.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TicketField_Custom_DateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketField.Custom.Date>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "required",
      "active")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * One boolean adapter serves both the required and the active properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "required")

  /**
   * Capacity 45 is the exact result length: 21 for the prefix, 23 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TicketField.Custom.Date").append(')') }

  public override fun fromJson(reader: JsonReader): TicketField.Custom.Date {
    var id: Long? = null
    var active: Boolean? = null
    var required: Boolean? = null
    var title: String? = null
    reader.beginObject()
    // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier one,
    // so id 1 followed by id 2 yields 2.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a present key fails at once through unexpectedNull, before any
        // missing-key check runs.
        0 -> {
          // id
          val id_ = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
          id = id_
        }

        1 -> {
          // title
          val title_ = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
          title = title_
        }

        2 -> {
          // required
          val required_ = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("required", "required", reader)
          required = required_
        }

        3 -> {
          // active
          val active_ = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("active", "active", reader)
          active = active_
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be skipped, or the next selectName would see the
          // value where a key belongs; {"extra":1} is dropped this way.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked in constructor order, so if id and title are both absent the error
    // names id; because this runs after endObject, a missing key is reported only once the whole
    // object has been consumed.
    return TicketField.Custom.Date(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: TicketField.Custom.Date?) {
    // A null value is rejected here; nullSafe() wraps this adapter so that JSON null is written
    // instead.
    if (value_ == null)
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
