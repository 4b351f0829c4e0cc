/*
 * Converts a support-classic user, with its identities, organization and role configurations, into
 * the repository user model. The public map entry hands the input to private extension functions
 * that copy fields one to one. Photo, identities and organization go to the injected attachments,
 * identity and organizations mappers. Role, role type, ticket restriction and access settings use
 * the imported toNetworkingModel conversions.
 */
package com.zendesk.repository.internal.user

import com.zendesk.repository.internal.attachment.AttachmentsMapper
import com.zendesk.repository.internal.organization.OrganizationsMapper
import com.zendesk.repository.model.user.Configuration
import com.zendesk.repository.model.user.toNetworkingModel
import com.zendesk.supportclassic.model.RoleConfiguration
import com.zendesk.supportclassic.model.User
import com.zendesk.supportclassic.model.UserWithRoles

internal class UserMapper(
    private val attachmentsMapper: AttachmentsMapper,
    private val identityMapper: IdentityMapper,
    private val organizationsMapper: OrganizationsMapper
) {
    fun map(userWithRoles: UserWithRoles): com.zendesk.repository.model.user.UserWithRoles {
        return userWithRoles.toNetworkingModel()
    }

    /**
     * Nullable sources such as role type, photo and ticket restriction stay null in the result
     * instead of being converted; all other fields are copied unchanged.
     */
    private fun User.toNetworkingModel(): com.zendesk.repository.model.user.User {
        return com.zendesk.repository.model.user.User(
            id = id,
            email = email,
            name = name,
            phone = phone,
            externalId = externalId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            timeZone = timeZone,
            locale = locale,
            organizationId = organizationId,
            role = role.toNetworkingModel(),
            roleType = roleType?.toNetworkingModel(),
            tags = tags,
            alias = alias,
            lastLoginAt = lastLoginAt,
            signature = signature,
            details = details,
            notes = notes,
            onlyPrivateComments = onlyPrivateComments,
            photo = photo?.let { attachmentsMapper.map(it) },
            ticketRestriction = ticketRestriction?.toNetworkingModel(),
            customRoleId = customRoleId,
            userFields = userFields,
            sharedPhoneNumber = sharedPhoneNumber
        )
    }

    /**
     * Lists keep their order and length: each identity and each role configuration maps to exactly
     * one entry, and an empty list gives an empty list.
     */
    private fun UserWithRoles.toNetworkingModel(): com.zendesk.repository.model.user.UserWithRoles {
        return com.zendesk.repository.model.user.UserWithRoles(
            user = user.toNetworkingModel(),
            identities = identities.map { identityMapper.map(it) },
            organization = organization?.let { organizationsMapper.map(it) },
            roles = roles.map { it.toNetworkingModel() }
        )
    }

    private fun RoleConfiguration.toNetworkingModel(): com.zendesk.repository.model.user.RoleConfiguration {
        return com.zendesk.repository.model.user.RoleConfiguration(
            id = id,
            configuration = configuration.toNetworkingModel()
        )
    }

    /**
     * The arguments are positional, so their order must match the Configuration constructor:
     * ticket comment access first, then end-user profile access.
     */
    private fun com.zendesk.supportclassic.model.Configuration.toNetworkingModel(): Configuration {
        return Configuration(
            ticketCommentAccess.toNetworkingModel(),
            endUserProfileAccess.toNetworkingModel()
        )
    }
}
