/*
 * Fetches app requirements through the apps service built from the adapter, sending the provider's
 * authentication token and unwrapping each response to its requirements list.
 */
package com.zendesk.android.clientextension.api.provider.impl

import com.zendesk.android.clientextension.api.model.apps.Requirement
import com.zendesk.android.clientextension.api.provider.AppsProvider
import com.zendesk.android.clientextension.api.service.ApiAppsService
import com.zendesk.api2.adapter.ApiAdapter
import com.zendesk.api2.provider.BaseProvider
import rx.Observable

public open class DefaultAppsProvider(apiAdapter: ApiAdapter) : BaseProvider(),
        AppsProvider {
    private val service =
            apiAdapter.create(ApiAppsService::class.java)

    /**
     * The token is read when getRequirements is called, not when the Observable is subscribed.
     */
    override fun getRequirements(): Observable<List<Requirement>> =
            service.getRequirements(getAuthenticationToken())
                    .map { it.requirements }
}
