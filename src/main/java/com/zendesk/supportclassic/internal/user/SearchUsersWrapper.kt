/*
 * Holds one page of user search results read from JSON: users plus the identities, organizations
 * and role configurations returned with them, along with the page links and a count. Each of the
 * four lists falls back to empty when its key is absent, while count has no default.
 */
package com.zendesk.supportclassic.internal.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Identity
import com.zendesk.supportclassic.model.Organization
import com.zendesk.supportclassic.model.RoleConfiguration
import com.zendesk.supportclassic.model.User

@JsonClass(generateAdapter = true)
internal data class SearchUsersWrapper(
    @NullAsEmptyList
    @Json(name = "users")
    val users: List<User> = emptyList(),
    @NullAsEmptyList
    @Json(name = "identities")
    val identities: List<Identity> = emptyList(),
    @NullAsEmptyList
    @Json(name = "organizations")
    val organizations: List<Organization> = emptyList(),
    @NullAsEmptyList
    @Json(name = "roles")
    val roles: List<RoleConfiguration> = emptyList(),
    @Json(name = "next_page")
    val nextPage: String?,
    @Json(name = "previous_page")
    val previousPage: String?,
    @Json(name = "count")
    val count: Int
)
