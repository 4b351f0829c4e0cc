/*
 * Converts Conversation.Author to and from JSON. id (a Long) and name are required. avatar and
 * role may be null or missing, and both use the String adapter that Moshi returns for the
 * SerializeNulls qualifier. Each member read goes into a local, and the Author is built only after
 * the object closes.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeNulls

internal class Conversation_AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Conversation.Author>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar", "role")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The field name passed here only labels the lookup; the same instance serves role as well.
   */
  private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(SerializeNulls()), "avatar")

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("Conversation.Author").append(')') }

  /** Required fields must be present and not null; unknown keys are skipped. */
  override fun fromJson(reader: JsonReader): Conversation.Author {
    var id: Long? = null
    var name: String? = null
    var avatar: String? = null
    var role: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A JSON null and a missing key both leave avatar null, so the built Author cannot tell
        // the two apart; the same holds for role.
        2 -> avatar = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        3 -> role = nullableStringAtSerializeNullsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in the order written, so when both id and name are missing,
    // the error names id.
    return Conversation.Author(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      avatar = avatar,
      role = role
    )
  }

  override fun toJson(writer: JsonWriter, value_: Conversation.Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // The four names are always emitted in this order; what a null avatar or role turns into is up
    // to the qualified adapter.
    writer.name("avatar")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.avatar)
    writer.name("role")
    nullableStringAtSerializeNullsAdapter.toJson(writer, value_.role)
    writer.endObject()
  }
}
