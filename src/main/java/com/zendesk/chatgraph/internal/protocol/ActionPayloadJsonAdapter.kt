/*
 * Reads and writes ActionPayload as a JSON object with keys operationName, query and variables.
 * The first two share one plain string adapter, while variables goes through the adapter Moshi
 * resolves for the JsonString qualifier. All three fields are required and have no defaults, so
 * fromJson builds the object directly once the JSON object ends.
 */
package com.zendesk.chatgraph.internal.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.chatgraph.internal.adapter.JsonString

internal class ActionPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ActionPayload>() {
  /**
   * selectName maps the three keys to 0, 1 and 2 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operationName", "query",
      "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "operationName")

  /**
   * Looked up with the JsonString qualifier, so variables may be converted differently from the
   * other two strings.
   */
  private val stringAtJsonStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(JsonString()), "variables")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ActionPayload").append(')')
  }

  override fun fromJson(reader: JsonReader): ActionPayload {
    var operationName: String? = null
    var query: String? = null
    var variables: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> operationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationName",
            "operationName", reader)
        1 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        2 -> variables = stringAtJsonStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variables", "variables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Presence is checked only after the object closes: a missing key throws missingProperty,
    // while an explicit null already threw unexpectedNull during the loop.
    reader.endObject()
    return ActionPayload(
        operationName = operationName ?: throw Util.missingProperty("operationName",
            "operationName", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operationName")
    stringAdapter.toJson(writer, value_.operationName)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    stringAtJsonStringAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
