/*
 * Converts ViaServiceInfo to and from a JSON object with five snake_case keys using Moshi.
 * fromJson walks the object once, matches each key by its position in a fixed options table, and
 * hands the value to one of two shared nullable adapters built from the given Moshi instance.
 * toJson writes the same five keys in the same order. Keys that are absent leave their property
 * null, so any of the five constructor arguments may be null.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViaServiceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ViaServiceInfo>() {
  /**
   * selectName returns indices 0 to 4 in this order, so the branches of the when in fromJson must
   * stay in step with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("supports_channelback",
      "supports_clickthrough", "registered_integration_service_name",
      "registered_integration_service_external_id", "integration_service_instance_name")

  /**
   * One adapter serves both Boolean fields, and one String adapter serves all three String fields;
   * the boxed javaObjectType lets a JSON null read back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "supportsChannelback")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "registeredIntegrationServiceName")

  /**
   * The capacity of 36 is the exact length of GeneratedJsonAdapter(ViaServiceInfo): 21 + 14 + 1
   * characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ViaServiceInfo").append(')') }

  override fun fromJson(reader: JsonReader): ViaServiceInfo {
    var supportsChannelback: Boolean? = null
    var supportsClickthrough: Boolean? = null
    var registeredIntegrationServiceName: String? = null
    var registeredIntegrationServiceExternalId: String? = null
    var integrationServiceInstanceName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, the later value overwrites the earlier one; a key that never appears
      // keeps its null default.
      when (reader.selectName(options)) {
        0 -> supportsChannelback = nullableBooleanAdapter.fromJson(reader)
        1 -> supportsClickthrough = nullableBooleanAdapter.fromJson(reader)
        2 -> registeredIntegrationServiceName = nullableStringAdapter.fromJson(reader)
        3 -> registeredIntegrationServiceExternalId = nullableStringAdapter.fromJson(reader)
        4 -> integrationServiceInstanceName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ViaServiceInfo(
        supportsChannelback = supportsChannelback,
        supportsClickthrough = supportsClickthrough,
        registeredIntegrationServiceName = registeredIntegrationServiceName,
        registeredIntegrationServiceExternalId = registeredIntegrationServiceExternalId,
        integrationServiceInstanceName = integrationServiceInstanceName
    )
  }

  override fun toJson(writer: JsonWriter, value_: ViaServiceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supports_channelback")
    // A null property still goes through the nullable adapter, so its key is written rather than
    // skipped by this code.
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
