/*
 * Retrofit interface for the two app endpoints that AppApiImpl calls, both marked
 * RequiresAuthentication and returning raw Responses for toResponse to convert.
 */
package com.zendesk.supportclassic.internal.app

import com.zendesk.base.network.RequiresAuthentication
import com.zendesk.supportclassic.model.InstalledApps
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

internal interface AppApiService {
    @RequiresAuthentication
    @GET("/api/v2/apps/requirements.json")
    suspend fun getRequirements(): Response<AppRequirementsWrapper>

    @RequiresAuthentication
    @GET("/api/support/apps/installed.json")
    suspend fun getInstalled(
        @Header("Referer") referer: String?
    ): Response<InstalledApps>
}
