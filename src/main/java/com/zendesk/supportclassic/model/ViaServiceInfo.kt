/*
 * Holds integration service details read from snake_case JSON keys. Every property is nullable, so
 * a missing or null key leaves that field null rather than failing the parse.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViaServiceInfo(
    @Json(name = "supports_channelback")
    val supportsChannelback: Boolean?,
    @Json(name = "supports_clickthrough")
    val supportsClickthrough: Boolean?,
    @Json(name = "registered_integration_service_name")
    val registeredIntegrationServiceName: String?,
    @Json(name = "registered_integration_service_external_id")
    val registeredIntegrationServiceExternalId : String?,
    @Json(name = "integration_service_instance_name")
    val integrationServiceInstanceName: String?
)
