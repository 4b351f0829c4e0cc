/*
 * Describes a brand decoded from JSON, with an optional logo Attachment and a list of ticket form
 * ids.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList

/**
 * Every field except logo and ticketFormIds must be present; ticketFormIds falls back to an empty
 * list when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class Brand(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "subdomain") val subdomain: String,
    @Json(name = "brand_url") val brandUrl: String,
    @Json(name = "has_help_center") val hasHelpCenter: Boolean,
    @Json(name = "active") val active: Boolean,
    @Json(name = "default") val default: Boolean,
    @Json(name = "logo") val logo: Attachment?,
    @NullAsEmptyList @Json(name = "ticket_form_ids") val ticketFormIds: List<Long> = emptyList(),
)
