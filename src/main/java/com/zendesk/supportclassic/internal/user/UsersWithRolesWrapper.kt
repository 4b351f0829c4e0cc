/*
 * A Moshi-mapped holder for a multi-user response: users, identities, organizations and roles
 * lists, each read with the NullAsEmptyList qualifier. Unlike the single-user wrapper, it has no
 * required property, so every key may be absent and then defaults to an empty list.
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
data class UsersWithRolesWrapper(
    @Json(name = "users") @NullAsEmptyList val users: List<User> = emptyList(),
    @Json(name = "identities") @NullAsEmptyList val identities: List<Identity> = emptyList(),
    @Json(name = "organizations") @NullAsEmptyList val organizations: List<Organization> = emptyList(),
    @Json(name = "roles") @NullAsEmptyList val roles: List<RoleConfiguration> = emptyList(),
)
