/*
 * Converts a classic API organization into the public Organization model by copying its eleven
 * fields one to one. OrganizationRepositoryImpl applies it to each organization of every fetched
 * page.
 */
package com.zendesk.repository.internal.organization

import com.zendesk.repository.model.organization.Organization as PublicOrganization
import com.zendesk.supportclassic.model.Organization as NetworkOrganization

internal object OrganizationsMapper {
    /**
     * This only delegates to the private extension below, which builds the public model.
     */
    fun map(
        organization: NetworkOrganization
    ): PublicOrganization =
        organization.toNetworkModel()

    private fun NetworkOrganization.toNetworkModel(): PublicOrganization =
        PublicOrganization(
            id = id,
            name = name,
            sharedTickets = sharedTickets,
            sharedComments = sharedComments,
            externalId = externalId,
            domainNames = domainNames,
            details = details,
            notes = notes,
            groupId = groupId,
            tags = tags,
            organizationFields = organizationFields
        )
}
