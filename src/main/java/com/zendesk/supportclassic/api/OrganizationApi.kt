/*
 * Suspending, paged fetch of organizations: each call returns one PagedData page chosen by the Int
 * page argument.
 */
package com.zendesk.supportclassic.api

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.model.Organization
import com.zendesk.supportclassic.model.PagedData

interface OrganizationApi {
    suspend fun getOrganizations(page: Int): ResponseOrError<PagedData<List<Organization>>, Unit>
}
