/*
 * Converts a Configuration to and from a JSON object with the keys ticket_comment_access and
 * end_user_profile_access, handing each value to an adapter Moshi supplies for its type. Reading
 * skips unknown keys and throws when either value is null or absent. Writing always emits both
 * keys in a fixed order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Configuration>() {
  /**
   * The index of each name is what fromJson's when branches match on: 0 is ticket_comment_access
   * and 1 is end_user_profile_access, so reordering these strings would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ticket_comment_access", "end_user_profile_access")
  private val ticketCommentAccessAdapter: JsonAdapter<TicketCommentAccess> =
      moshi.adapter(TicketCommentAccess::class.java, emptySet(), "ticketCommentAccess")

  private val endUserProfileAccessAdapter: JsonAdapter<EndUserProfileAccess> =
      moshi.adapter(EndUserProfileAccess::class.java, emptySet(), "endUserProfileAccess")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Configuration").append(')') }

  override fun fromJson(reader: JsonReader): Configuration {
    var ticketCommentAccess: TicketCommentAccess? = null
    var endUserProfileAccess: EndUserProfileAccess? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options, and a repeated key overwrites the value
      // read earlier.
      when (reader.selectName(options)) {
        0 -> ticketCommentAccess = ticketCommentAccessAdapter.fromJson(reader) ?: 
            throw Util.unexpectedNull("ticketCommentAccess", "ticket_comment_access", reader)
        1 -> endUserProfileAccess = endUserProfileAccessAdapter.fromJson(reader) ?: 
            throw Util.unexpectedNull("endUserProfileAccess", "end_user_profile_access", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Both locals must be set by now, so {"ticket_comment_access": ...} alone throws
    // missingProperty for end_user_profile_access.
    reader.endObject()
    return Configuration(
        ticketCommentAccess = ticketCommentAccess ?: throw Util.missingProperty("ticketCommentAccess", "ticket_comment_access", reader),
        endUserProfileAccess = endUserProfileAccess ?: throw Util.missingProperty("endUserProfileAccess", "end_user_profile_access", reader)
    )
  }

  /**
   * The null check runs before beginObject, so nothing is written when it throws.
   */
  override fun toJson(writer: JsonWriter, value_: Configuration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticket_comment_access")
    ticketCommentAccessAdapter.toJson(writer, value_.ticketCommentAccess)
    writer.name("end_user_profile_access")
    endUserProfileAccessAdapter.toJson(writer, value_.endUserProfileAccess)
    writer.endObject()
  }
}
