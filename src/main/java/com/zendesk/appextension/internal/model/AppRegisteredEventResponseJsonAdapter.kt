/*
 * Reads and writes AppRegisteredEventResponse as a JSON object with a string type and a nested
 * data object, and the nested object goes through whatever adapter Moshi supplies for the Data
 * class. When reading, both keys are required and must be non-null. Unknown keys are skipped, and
 * the order of keys does not matter.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppRegisteredEventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppRegisteredEventResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches
   * below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val dataAdapter: JsonAdapter<AppRegisteredEventResponse.Data> =
         moshi.adapter(AppRegisteredEventResponse.Data::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(48) {append("GeneratedJsonAdapter(AppRegisteredEventResponse)")}

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): AppRegisteredEventResponse {
    var type: String? = null
    var data: AppRegisteredEventResponse.Data? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here, while an explicit JSON null has already failed inside
    // the loop.
    return AppRegisteredEventResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: AppRegisteredEventResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
