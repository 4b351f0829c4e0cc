/*
 * Groups a user with identities, roles and an optional organization.
 */
package com.zendesk.supportclassic.model

data class UserWithRoles(
    val user: User,
    val identities: List<Identity>,
    val organization: Organization?,
    val roles: List<RoleConfiguration>,
)
