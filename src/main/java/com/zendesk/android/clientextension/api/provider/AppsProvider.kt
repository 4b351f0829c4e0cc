package com.zendesk.android.clientextension.api.provider

import com.zendesk.android.clientextension.api.model.apps.Requirement
import rx.Observable

/**
 * Allows fetching requirements from the apps API
 */
interface AppsProvider {
    /**
     * Returns all requirements
     */
    fun getRequirements(): Observable<List<Requirement>>
}
