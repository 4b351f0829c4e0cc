package com.zendesk.api.provider

import com.zendesk.api.model.apps.Requirement

import rx.Observable

/**
 * Provider to handle requests for specific Zendesk Apps operations.
 */
interface AppsProvider {
    /**
     * Get the Apps requirements for your account.
     *
     * @return Observable of App requirements.
     */
    fun getRequirements(): Observable<MutableList<Requirement>>
}
