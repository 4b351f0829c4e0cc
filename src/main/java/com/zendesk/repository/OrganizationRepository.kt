/*
 * Suspending lookup of all organizations as one list.
 */
package com.zendesk.repository

import com.zendesk.repository.model.organization.Organization

interface OrganizationRepository {
    suspend fun getOrganizations(): List<Organization>
}
