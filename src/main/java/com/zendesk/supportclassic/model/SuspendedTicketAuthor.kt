/*
 * Holds the author of a suspended ticket; id may be null or absent, while name and email must be
 * present and non-null.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuspendedTicketAuthor(
    @Json(name = "id") val id: Long?,
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String
)
