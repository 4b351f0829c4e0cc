/*
 * Declares the authenticated GET for one page of organizations, returning the raw Retrofit
 * response for OrganizationApiImpl to convert.
 */
package com.zendesk.supportclassic.internal.organization

import com.zendesk.base.network.RequiresAuthentication
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface OrganizationService {

    @RequiresAuthentication
    @GET("/api/v2/organizations.json")
    suspend fun getOrganizations(
        @Query("page") page: Int
    ): Response<OrganizationsWrapper>
}
