/*
 * Builds the app-extension Organization from a repository organization. It resolves the
 * organization's single group id against the supplied group list and copies the remaining fields
 * as they are.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.model.Organization
import com.zendesk.repository.model.group.Group

internal object AppExtensionOrganizationMapper {

    fun map(organization: com.zendesk.repository.model.organization.Organization, groups: List<Group>): Organization {
        val groupId = organization.groupId
        // A null groupId matches nothing, so groups ends up empty. With groupId 5, the first group
        // whose id is 5 becomes the only entry, and an id missing from the list also yields an
        // empty list.
        val group = groups.find { it.id == groupId && groupId != null }
        // A missing organizationFields map becomes an empty map and null field values are left out,
        // so the extension never sees null here.
        return Organization(
            id = organization.id,
            name = organization.name,
            domains = organization.domainNames,
            externalId = organization.externalId,
            groups = listOfNotNull(group?.let { AppExtensionGroupMapper.map(it) }),
            details = organization.details,
            notes = organization.notes,
            sharedComments = organization.sharedComments,
            sharedTickets = organization.sharedTickets,
            tags = organization.tags,
            customFields = organization.organizationFields.orEmpty().mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        )
    }
}
