/*
 * Holds an organization record that Moshi maps to and from JSON, binding each property to the
 * snake_case key in its @Json name.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.jsonadapters.NullAsEmptyMap

/**
 * Only domainNames, tags and organizationFields have defaults, so they alone fall back to empty
 * collections when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class Organization(
  @Json(name = "id") val id: Long,
  @Json(name = "name") val name: String,
  @Json(name = "shared_tickets") val sharedTickets: Boolean,
  @Json(name = "shared_comments") val sharedComments: Boolean,
  @Json(name = "external_id") val externalId: String?,
  @NullAsEmptyList
  @Json(name = "domain_names") val domainNames: List<String> = emptyList(),
  @Json(name = "details") val details: String?,
  @Json(name = "notes") val notes: String?,
  @Json(name = "group_id") val groupId: Long?,
  @NullAsEmptyList
  @Json(name = "tags") val tags: List<String> = emptyList(),
  @NullAsEmptyMap
  @Json(name = "organization_fields") val organizationFields: Map<String, Any?> = emptyMap(),
)
