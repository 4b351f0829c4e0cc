/*
 * Supplies the organizations list by delegating to the support repository's organization
 * repository, with no filtering or reordering.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.organization.Organization
import javax.inject.Inject

internal class OrganizationsProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    suspend fun getOrganizations(): List<Organization> {
        // Fetched from the provider on each call rather than stored.
        val supportRepository = supportRepositoryProvider.get()
        return supportRepository.organizationRepository.getOrganizations()
    }
}
