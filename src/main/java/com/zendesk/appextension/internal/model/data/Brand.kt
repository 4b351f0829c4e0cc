/*
 * Holds a brand record that Moshi reads and writes as JSON, with an optional nested Logo. Every
 * property is required except logo and the logo's contentType. Those two are nullable and carry
 * the SerializeNulls qualifier.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.SerializeNulls

/**
 * Each Json name equals its property name, so renaming a property keeps the JSON key unchanged.
 */
@JsonClass(generateAdapter = true)
data class Brand(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "subdomain")
    val subdomain: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "hasHelpCenter")
    val hasHelpCenter: Boolean,
    @Json(name = "isActive")
    val isActive: Boolean,
    @Json(name = "isDefault")
    val isDefault: Boolean,
    @Json(name = "logo")
    @SerializeNulls
    val logo: Logo?
) {
    /**
     * contentUrl and filename must be present and non-null whenever a logo object appears.
     */
    @JsonClass(generateAdapter = true)
    data class Logo(
        @Json(name = "contentType")
        @SerializeNulls
        val contentType: String?,
        @Json(name = "contentUrl")
        val contentUrl: String,
        @Json(name = "filename")
        val filename: String
    )
}
