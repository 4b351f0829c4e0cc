/*
 * Converts Conversation.Channel to and from a JSON object whose only required key is name. Reading
 * skips every other key and fails if name is null or never seen; writing emits just name.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Conversation_ChannelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Conversation.Channel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("Conversation.Channel").append(')') }

  /** Required fields must be present and not null; unknown keys are skipped. */
  override fun fromJson(reader: JsonReader): Conversation.Channel {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With duplicate name keys the last one wins; for example, {"name":"a","name":"b"} gives
        // b.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without a name, as for {} or {"other":1}, throws the missing-property error.
    return Conversation.Channel(
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Rejects null, so callers must wrap with nullSafe() where a channel may be absent.
   */
  override fun toJson(writer: JsonWriter, value_: Conversation.Channel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
