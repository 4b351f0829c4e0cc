/*
 * Holds one page of user identities read from JSON, with the next and previous page links and a
 * count; an absent identities key falls back to an empty list.
 */
package com.zendesk.supportclassic.internal.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Identity

@JsonClass(generateAdapter = true)
internal data class IdentitiesWrapper(
    @NullAsEmptyList
    @Json(name = "identities")
    val identities: List<Identity> = emptyList(),
    @Json(name = "next_page")
    val nextPage: String?,
    @Json(name = "previous_page")
    val previousPage: String?,
    @Json(name = "count")
    val count: Int
)
