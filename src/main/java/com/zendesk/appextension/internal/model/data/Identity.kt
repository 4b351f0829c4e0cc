/*
 * Holds one identity record as an immutable, JSON-mapped value: its own id and a userId, a
 * nullable type and value pair, verified and primary flags, and optional delivery details.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.SerializeNulls

/**
 * generateAdapter makes Moshi use IdentityJsonAdapter, so id, verified, primary and userId must
 * appear as non-null values or decoding fails.
 */
@JsonClass(generateAdapter = true)
data class Identity(
    @Json(name = "id")
    val id: Long,

    @Json(name = "type")
    @SerializeNulls
    val type: String?,

    @Json(name = "value")
    @SerializeNulls
    val value: String?,

    @Json(name = "verified")
    val verified: Boolean,

    @Json(name = "primary")
    val primary: Boolean,

    @Json(name = "userId")
    val userId: Long,

    @Json(name = "undeliverableCount")
    val undeliverableCount: Int?,

    @Json(name = "deliverableState")
    val deliverableState: String?
)
