/*
 * Reads and writes SuspendedTicketAuthor as a JSON object keyed id, name and email. fromJson
 * gathers each known key into a local, skips unknown keys and then builds the author, failing when
 * name or email is absent or null. toJson writes all three keys in a fixed order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SuspendedTicketAuthorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuspendedTicketAuthor>() {
  /**
   * The position of each name is the index selectName returns, so 0 is id, 1 is name, 2 is email,
   * and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email")

  /**
   * This uses the boxed Long type, so a JSON null id reads as null rather than failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = "GeneratedJsonAdapter(SuspendedTicketAuthor)"

  public override fun fromJson(reader: JsonReader): SuspendedTicketAuthor {
    var id: Long? = null
    var name: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        // A name that is present but null fails here; a name that never appears fails later, at
        // construction.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins; an absent id stays null.
    return SuspendedTicketAuthor(
        id = id,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SuspendedTicketAuthor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
