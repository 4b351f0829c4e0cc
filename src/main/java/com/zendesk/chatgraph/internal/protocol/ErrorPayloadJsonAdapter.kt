/*
 * Reads and writes ErrorPayload as a JSON object with the keys body and errors. Both fields are
 * nullable, so reading never fails when a key is absent or null. Unknown keys are skipped. Each
 * list element is read through the Moshi adapter for Error.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ErrorPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  /**
   * The List<Error> type is built at runtime because generic type arguments are erased. The
   * resulting adapter looks up the Error adapter for each element.
   */
  private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "errors")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ErrorPayload").append(')') }

  override fun fromJson(reader: JsonReader): ErrorPayload {
    reader.beginObject()
    var body: String? = null
    var errors: List<Error>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = nullableStringAdapter.fromJson(reader)
        // An errors entry that lacks name or message makes the whole payload fail, because the
        // element adapter throws.
        1 -> errors = nullableListOfErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorPayload(
        body = body,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("errors")
    nullableListOfErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
