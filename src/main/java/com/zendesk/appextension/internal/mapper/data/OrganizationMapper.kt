/*
 * Copies a public Organization into the internal model, delegating groups to GroupMapper and
 * renaming customFields to organizationFields.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.model.Organization

internal object OrganizationMapper {
    fun map(organization: Organization) = with(organization) {
        // Domains are joined into one space-separated string, so a list holding a.com and b.com
        // becomes "a.com b.com".
        com.zendesk.appextension.internal.model.data.Organization(
            id = id,
            name = name,
            details = details,
            domains = domains.joinToString(separator = " "),
            externalId = externalId,
            groups = groups.map(GroupMapper::map),
            notes = notes,
            sharedComments = sharedComments,
            sharedTickets = sharedTickets,
            tags = tags,
            organizationFields = customFields
        )
    }
}
