/*
 * Holds one decoded page from the organizations endpoint: the organization list, the next and
 * previous page links, which are nullable, and the count.
 */
package com.zendesk.supportclassic.internal.organization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Organization

@JsonClass(generateAdapter = true)
data class OrganizationsWrapper(

    @NullAsEmptyList
    @Json(name = "organizations")
    val organizations: List<Organization> = emptyList(),

    @Json(name = "next_page")
    val nextPage: String?,

    @Json(name = "previous_page")
    val previousPage: String?,

    @Json(name = "count")
    val count: Int
)
