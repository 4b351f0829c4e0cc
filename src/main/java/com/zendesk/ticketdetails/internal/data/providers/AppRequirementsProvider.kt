/*
 * Fetches app requirements as a list from the app repository, which is resolved through the
 * support repository provider on each call.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.app.AppRequirement
import javax.inject.Inject

internal class AppRequirementsProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider
) {

    suspend fun getAppRequirements(): List<AppRequirement> {
        return supportRepositoryProvider.get().appRepository.getAppRequirements()
    }
}
