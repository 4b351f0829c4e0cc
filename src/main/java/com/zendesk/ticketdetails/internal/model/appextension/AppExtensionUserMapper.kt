/*
 * Converts a repository user, with its organization and identities, into the app extension User
 * model. The caller passes every known group, and map keeps only those that list the user among
 * their agents. Groups, the organization and identities each go through their own mapper. A
 * private overload turns the role enum into a string.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.User
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.support.messagemodel.toUriOrNull

object AppExtensionUserMapper {

    fun map(userWithRoles: UserWithRoles, groups: List<Group>): User {
        val user = userWithRoles.user

        // Membership is matched by id against each group's agents, so a user who is in no group
        // gets an empty list.
        val agentGroups = groups.filter { group -> group.agents.any { groupUser -> groupUser.id == userWithRoles.user.id } }
        val organization = userWithRoles.organization
        val identities = userWithRoles.identities

        // The organization becomes a one-element list or an empty one. avatarUrl is null when the
        // photo, its resource or its URI is missing. Custom fields with null values are dropped,
        // so a → 1, b → null yields only a → 1.
        return User(
            id = user.id,
            name = user.name,
            email = user.email,
            groups = agentGroups.map { AppExtensionGroupMapper.map(it) },
            organizations = organization?.let { org -> listOf(AppExtensionOrganizationMapper.map(org, groups)) } ?: listOf(),
            identities = identities.map { IdentityMapper.map(it) },
            role = map(user.role),
            externalId = user.externalId,
            locale = user.locale,
            details = user.details,
            notes = user.notes,
            alias = user.alias,
            signature = user.signature,
            timeZone = user.timeZone,
            tags = user.tags,
            avatarUrl = user.photo?.contentResource?.toUriOrNull()?.toString(),
            customFields = user.userFields.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
        )
    }

    /**
     * This when has no else, so adding a Role constant breaks compilation here until the constant
     * is given a string.
     */
    private fun map(role: Role): String {
        return when (role) {
            Role.END_USER -> "end-user"
            Role.ADMIN -> "admin"
            Role.AGENT -> "agent"
            Role.SYSTEM -> "system"
        }
    }
}
