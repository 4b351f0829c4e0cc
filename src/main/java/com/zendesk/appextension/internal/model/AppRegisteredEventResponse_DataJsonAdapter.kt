/*
 * Converts AppRegisteredEventResponse.Data to and from a JSON object holding a context and a
 * metadata object, passing each one to the adapter Moshi provides for ContextResponse or
 * MetadataResponse. Reading collects both values in any order and builds Data only when both were
 * present. Writing emits context first and then metadata.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppRegisteredEventResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AppRegisteredEventResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("context", "metadata")

  private val contextResponseAdapter: JsonAdapter<ContextResponse> = moshi.adapter(
      ContextResponse::class.java, emptySet(), "context")

  private val metadataResponseAdapter: JsonAdapter<MetadataResponse> = moshi.adapter(
      MetadataResponse::class.java, emptySet(), "metadata")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(AppRegisteredEventResponse.Data)") }

  public override fun fromJson(reader: com.squareup.moshi.JsonReader):
          AppRegisteredEventResponse.Data {
    var context: ContextResponse? = null
    var metadata: MetadataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is context and 1 is metadata, following the options list; -1 means the name is not
      // in that list.
      when (reader.selectName(options)) {
        0 -> context = contextResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
            "context", reader)
        1 -> metadata = metadataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested value, so an extra object or array does not leave
          // the reader in the middle of a structure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppRegisteredEventResponse.Data(
        context = context ?: throw Util.missingProperty("context", "context", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: AppRegisteredEventResponse.Data?): Unit {
    // Only an adapter wrapped with nullSafe writes JSON null for an absent Data; this one refuses
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    contextResponseAdapter.toJson(writer, value_.context)
    writer.name("metadata")
    metadataResponseAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
