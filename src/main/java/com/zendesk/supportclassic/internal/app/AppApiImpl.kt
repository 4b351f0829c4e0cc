/*
 * Implements AppApi on top of the Retrofit-backed AppApiService. Each call converts the Retrofit
 * response into a ResponseOrError via toResponse. A successful requirements result is unwrapped
 * from its wrapper into a plain list. An error is rebuilt field by field, so its status code,
 * message and error result pass through unchanged.
 */
package com.zendesk.supportclassic.internal.app

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.AppApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.AppRequirement
import com.zendesk.supportclassic.model.InstalledApps
import retrofit2.Retrofit

internal class AppApiImpl(retrofit: Retrofit) : AppApi {
    /**
     * The Retrofit service is created on first use, so building this class does not call Retrofit
     * until a request runs.
     */
    private val service: AppApiService by lazy { retrofit.create(AppApiService::class.java) }

    override suspend fun getAppRequirements(): ResponseOrError<List<AppRequirement>, Unit> {
        val result = service.getRequirements().toResponse()
        return when (result) {
            is ResponseOrError.Success -> ResponseOrError.Success(result.success.requirements)
            is ResponseOrError.Error -> ResponseOrError.Error(result.httpStatusCode, result.message, result.errorResult)
        }
    }

    override suspend fun getInstalledApps(referer: String): ResponseOrError<InstalledApps, Unit> {
        val result = service.getInstalled(referer).toResponse()
        return when (result) {
            is ResponseOrError.Success -> ResponseOrError.Success(result.success)
            is ResponseOrError.Error -> ResponseOrError.Error(result.httpStatusCode, result.message, result.errorResult)
        }
    }
}
