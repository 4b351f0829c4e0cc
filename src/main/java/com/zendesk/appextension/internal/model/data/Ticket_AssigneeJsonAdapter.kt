/*
 * Converts Ticket.Assignee to and from a JSON object with two optional keys, group and user, each
 * handled by an adapter resolved with the SerializeNulls qualifier. Reading accepts the keys in
 * any order, skips unknown ones and leaves a missing key as null; writing emits both keys every
 * time.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zendesk.jsonadapters.SerializeNulls

internal class Ticket_AssigneeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ticket.Assignee>() {
  /**
   * Position 0 is group and position 1 is user, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group", "user")

  private val nullableGroupAtSerializeNullsAdapter: JsonAdapter<Group?> =
      moshi.adapter(Group::class.java, setOf(SerializeNulls()), "group")

  private val nullableUserAtSerializeNullsAdapter: JsonAdapter<User?> =
      moshi.adapter(User::class.java, setOf(SerializeNulls()), "user")

  override fun toString(): String {
    // Capacity 37 is 21 characters of "GeneratedJsonAdapter(" plus 15 of "Ticket.Assignee" plus 1
    // closing parenthesis.
    return buildString(37) {
        append("GeneratedJsonAdapter(").append("Ticket.Assignee").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): Ticket.Assignee {
    reader.beginObject()
    var group: Group? = null
    var user: User? = null
    // Neither property is required, so an empty object {} yields an Assignee with both fields
    // null, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> group = nullableGroupAtSerializeNullsAdapter.fromJson(reader)
        1 -> user = nullableUserAtSerializeNullsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Ticket.Assignee(
        group = group,
        user = user
    )
  }

  override fun toJson(writer: JsonWriter, value_: Ticket.Assignee?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    nullableGroupAtSerializeNullsAdapter.toJson(writer, value_.group)
    writer.name("user")
    nullableUserAtSerializeNullsAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
