/*
 * Suspends to fetch the list of app requirements from the requirements provider on
 * EditTicketDataProvider.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.app.AppRequirement

internal class AppRequirementsFetcher(private val provider: EditTicketDataProvider) {

    suspend fun fetch(): List<AppRequirement> = provider.appRequirementsProvider.getAppRequirements()
}
