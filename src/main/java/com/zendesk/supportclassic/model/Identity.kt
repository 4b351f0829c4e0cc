/*
 * Holds one user identity as a JSON-mapped record; value, undeliverableCount and deliverableState
 * may be null, while the other five properties are required when parsing.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Identity(
    @Json(name="id") val id: Long,
    @Json(name="type") val type: IdentityType,
    @Json(name="value") val value: String?,
    @Json(name="verified") val verified: Boolean,
    @Json(name="primary") val primary: Boolean,
    @Json(name="user_id") val userId: Long,
    @Json(name="undeliverable_count") val undeliverableCount: Int?,
    @Json(name="deliverable_state") val deliverableState: DeliverableState?,
)
