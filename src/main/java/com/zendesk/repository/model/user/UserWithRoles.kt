/*
 * Bundles a User with its identities, optional organization and role configurations in one value.
 */
package com.zendesk.repository.model.user

import com.zendesk.repository.model.organization.Organization

data class UserWithRoles(
    val user: User,
    val identities: List<Identity>,
    val organization: Organization?,
    val roles: List<RoleConfiguration>
)
