/*
 * Converts JSON objects to and from Via.Source.From.ServiceInfo. Two delegates are resolved from
 * Moshi at construction. fromJson runs a key-by-key read loop dispatched by options index, and
 * toJson emits all five keys in a fixed order. All properties are nullable, so absent keys, JSON
 * nulls and unknown keys never fail the parse.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Via_Source_From_ServiceInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Via.Source.From.ServiceInfo>() {
  /**
   * Indices 0 and 1 are the two boolean keys and 2 to 4 are the string keys; the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("supports_channelback",
      "supports_clickthrough", "registered_integration_service_name",
      "registered_integration_service_external_id", "integration_service_instance_name")

  /**
   * Serves both supports_* flags. A JSON null yields null rather than false, so callers can see
   * three states: true, false or null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supportsChannelback")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "registeredIntegrationServiceName")

  public override fun toString(): String = "GeneratedJsonAdapter(Via.Source.From.ServiceInfo)"

  /**
   * A key seen twice keeps its last value, and a missing key leaves its property null.
   */
  public override fun fromJson(reader: JsonReader): Via.Source.From.ServiceInfo {
    var localSupportsChannelback: Boolean? = null
    var localSupportsClickthrough: Boolean? = null
    var localRegisteredIntegrationServiceName: String? = null
    var localRegisteredIntegrationServiceExternalId: String? = null
    var localIntegrationServiceInstanceName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> localSupportsChannelback = nullableBooleanAdapter.fromJson(reader)
        1 -> localSupportsClickthrough = nullableBooleanAdapter.fromJson(reader)
        2 -> localRegisteredIntegrationServiceName = nullableStringAdapter.fromJson(reader)
        3 -> localRegisteredIntegrationServiceExternalId = nullableStringAdapter.fromJson(reader)
        4 -> localIntegrationServiceInstanceName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value are
          // skipped here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Via.Source.From.ServiceInfo(
        supportsChannelback = localSupportsChannelback,
        supportsClickthrough = localSupportsClickthrough,
        registeredIntegrationServiceName = localRegisteredIntegrationServiceName,
        registeredIntegrationServiceExternalId = localRegisteredIntegrationServiceExternalId,
        integrationServiceInstanceName = localIntegrationServiceInstanceName
    )
  }

  /**
   * Null properties are passed to the delegates, and the writer's serializeNulls setting decides
   * whether they appear in the output.
   */
  public override fun toJson(writer: JsonWriter, value_: Via.Source.From.ServiceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supports_channelback")
    nullableBooleanAdapter.toJson(writer, value_.supportsChannelback)
    writer.name("supports_clickthrough")
    nullableBooleanAdapter.toJson(writer, value_.supportsClickthrough)
    writer.name("registered_integration_service_name")
    nullableStringAdapter.toJson(writer, value_.registeredIntegrationServiceName)
    writer.name("registered_integration_service_external_id")
    nullableStringAdapter.toJson(writer, value_.registeredIntegrationServiceExternalId)
    writer.name("integration_service_instance_name")
    nullableStringAdapter.toJson(writer, value_.integrationServiceInstanceName)
    writer.endObject()
  }
}
