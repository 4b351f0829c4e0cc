/*
 * Fetches the list of app extensions by delegating to the app repository of the injected support
 * repository provider.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.app.AppExtension
import javax.inject.Inject

internal class AppExtensionsProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {
    suspend fun getAppExtensions(): List<AppExtension>{
        // The list is returned exactly as the repository gives it.
        return supportRepositoryProvider.get().appRepository.getAppExtensions()
    }
}
