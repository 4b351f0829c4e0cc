/*
 * Converts a Conversation to and from a JSON object with the keys author, timestamp, channel,
 * message and attachments. Four of the five value adapters are looked up with the SerializeNulls
 * qualifier, and the values they read may be null. Only attachments must be present and non-null.
 * fromJson fills a local for each key, skips unknown keys, and builds the Conversation after the
 * object closes. toJson writes all five keys in a fixed order.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeNulls
import java.time.Instant

internal class ConversationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Conversation>() {
  /**
   * selectName returns a name's position in this list, so the order must match branches 0 to 4 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "timestamp", "channel",
      "message", "attachments")

  /**
   * The qualifier set is part of Moshi's lookup, so this asks for the adapter matched to
   * SerializeNulls rather than the plain Author adapter.
   */
  private val nullableAuthorAtSerializeNullsAdapter: JsonAdapter<Conversation.Author?> =
      moshi.adapter(Conversation.Author::class.java, setOf(SerializeNulls()), "author")

  /**
   * The Moshi instance passed in must supply an Instant adapter for this qualifier, otherwise
   * building this adapter throws.
   */
  private val nullableInstantAtSerializeNullsAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, setOf(SerializeNulls()), "timestamp")

  private val nullableChannelAtSerializeNullsAdapter: JsonAdapter<Conversation.Channel?> =
      moshi.adapter(Conversation.Channel::class.java, setOf(SerializeNulls()), "channel")

  private val nullableMessageAtSerializeNullsAdapter: JsonAdapter<Conversation.Message?> =
      moshi.adapter(Conversation.Message::class.java, setOf(SerializeNulls()), "message")

  private val listOfAttachmentAdapter: JsonAdapter<List<Conversation.Attachment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Conversation.Attachment::class.java), emptySet(), "attachments")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Conversation").append(')') }

  public override fun fromJson(reader: JsonReader): Conversation {
    var author1: Conversation.Author? = null
    var timestamp1: Instant? = null
    var channel1: Conversation.Channel? = null
    var message1: Conversation.Message? = null
    var attachments1: List<Conversation.Attachment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here. A JSON null, or a missing author key, leaves author null
          // in the result.
          author1 = nullableAuthorAtSerializeNullsAdapter.fromJson(reader)
        }
        1 -> {
          timestamp1 = nullableInstantAtSerializeNullsAdapter.fromJson(reader)
        }
        2 -> {
          channel1 = nullableChannelAtSerializeNullsAdapter.fromJson(reader)
        }
        3 -> {
          message1 = nullableMessageAtSerializeNullsAdapter.fromJson(reader)
        }
        4 -> {
          // attachments is the only strict field. A JSON null here throws, while an empty array is
          // accepted.
          attachments1 = listOfAttachmentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attachments", "attachments", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"author":null,"attachments":[]} yields a Conversation with four null fields
    // and an empty list. Leaving out attachments throws a missing-property error.
    return Conversation(author = author1, timestamp = timestamp1, channel = channel1, message =
        message1, attachments = attachments1 ?: throw Util.missingProperty("attachments",
        "attachments", reader))
  }

  /**
   * A null Conversation is refused, so nullable use needs nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: Conversation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    // A null author is passed straight to the qualified adapter, which decides how the null is
    // written.
    nullableAuthorAtSerializeNullsAdapter.toJson(writer, value_.author)
    writer.name("timestamp")
    nullableInstantAtSerializeNullsAdapter.toJson(writer, value_.timestamp)
    writer.name("channel")
    nullableChannelAtSerializeNullsAdapter.toJson(writer, value_.channel)
    writer.name("message")
    nullableMessageAtSerializeNullsAdapter.toJson(writer, value_.message)
    writer.name("attachments")
    // attachments is never null here, so this always writes a JSON array.
    listOfAttachmentAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }
}
