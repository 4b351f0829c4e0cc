/*
 * Fetches Apps requirements through a service built from the adapter, unwrapping each response
 * into a list.
 */
package com.zendesk.api.provider.impl

import com.zendesk.api.model.apps.Requirement
import com.zendesk.api.provider.AppsProvider
import com.zendesk.api.service.ApiAppsService
import com.zendesk.api2.adapter.ApiAdapter
import com.zendesk.api2.provider.BaseProvider

import rx.Observable

/**
 * Provider to handle requests for specific Zendesk Apps operations.
 */
open class DefaultAppsProvider(apiAdapter: ApiAdapter) : BaseProvider(), AppsProvider {
    private val service: ApiAppsService = apiAdapter.create(ApiAppsService::class.java)

    /**
     * Passes authenticationToken as the authorization value and copies the wrapper's requirements
     * into a new mutable list for each emitted response.
     */
    override fun getRequirements(): Observable<MutableList<Requirement>> =
        service.getRequirements(authenticationToken).map { it.requirements.toMutableList() }
}
