/*
 * Holds one organization record as an immutable, JSON-mapped value: a required id, nullable name,
 * details, externalId and notes, a domains string, groups and tags lists, sharing flags and a map
 * of custom fields.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.SerializeMapNullValues
import com.zendesk.jsonadapters.SerializeNulls

/**
 * Moshi generates the adapter; domains, groups, tags and both flags are non-null, so they must be
 * present, and organizationFields needs a Map adapter registered for the SerializeMapNullValues
 * qualifier.
 */
@JsonClass(generateAdapter = true)
data class Organization(
    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    @SerializeNulls
    val name: String?,

    @Json(name = "details")
    @SerializeNulls
    val details: String?,

    @Json(name = "domains")
    val domains: String,

    @Json(name = "externalId")
    @SerializeNulls
    val externalId: String?,

    @Json(name = "groups")
    val groups: List<Group>,

    @Json(name = "notes")
    @SerializeNulls
    val notes: String?,

    @Json(name = "sharedComments")
    val sharedComments: Boolean,

    @Json(name = "sharedTickets")
    val sharedTickets: Boolean,

    @Json(name = "tags")
    val tags: List<String>,

    @Json(name = "organizationFields")
    @SerializeMapNullValues
    val organizationFields: Map<String, Any?>
)
