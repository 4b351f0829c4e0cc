/*
 * A Moshi-mapped holder for one user response: a required user plus identities, organizations and
 * roles lists, each read with the NullAsEmptyList qualifier and defaulting to an empty list when
 * its key is absent.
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
data class UserWithRolesWrapper(
    @Json(name = "user") val user: User,
    @Json(name = "identities") @NullAsEmptyList val identities: List<Identity> = emptyList(),
    @Json(name = "organizations") @NullAsEmptyList val organizations: List<Organization> = emptyList(),
    @Json(name = "roles") @NullAsEmptyList val roles: List<RoleConfiguration> = emptyList(),
)
