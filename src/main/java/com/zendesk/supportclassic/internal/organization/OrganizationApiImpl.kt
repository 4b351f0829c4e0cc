/*
 * Fetches one page of organizations through a Retrofit service and reshapes the raw wrapper into
 * the shared paged model. The service is built on the first call. Each call converts the HTTP
 * response with toResponse and passes error fields through. On success it turns the next and
 * previous page links into booleans.
 */
package com.zendesk.supportclassic.internal.organization

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.OrganizationApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.Organization
import com.zendesk.supportclassic.model.PagedData
import retrofit2.Retrofit
import retrofit2.create

class OrganizationApiImpl(
    retrofit: Retrofit
) : OrganizationApi {
    /**
     * Built lazily, so constructing this class does not yet call retrofit.create.
     */
    private val organizationService by lazy { retrofit.create<OrganizationService>() }

    override suspend fun getOrganizations(page: Int): ResponseOrError<PagedData<List<Organization>>, Unit> {
        // The Error is rebuilt rather than returned because its success type must become PagedData
        // instead of the raw wrapper.
        return when (val response = organizationService.getOrganizations(page).toResponse()) {
            is ResponseOrError.Error -> ResponseOrError.Error(
                response.httpStatusCode,
                response.message,
                response.errorResult
            )
            is ResponseOrError.Success -> {
                val wrapper = response.success
                // currentPage echoes the requested page rather than a server value; for example,
                // page 3 with a non-null next_page gives hasNextPage true.
                ResponseOrError.Success(
                    PagedData(
                        data = wrapper.organizations,
                        currentPage = page,
                        count = wrapper.count,
                        hasNextPage = wrapper.nextPage != null,
                        hasPreviousPage = wrapper.previousPage != null
                    )
                )
            }
        }
    }
}
