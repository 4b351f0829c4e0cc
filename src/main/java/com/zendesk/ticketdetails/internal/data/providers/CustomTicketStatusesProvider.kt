/*
 * Supplies custom ticket statuses for the current account. When the customTicketStatuses account
 * feature is off, it returns an empty list. Otherwise it fetches them from the ticket repository,
 * passing along the ticketForms flag.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.repository.SupportRepositoryProvider
import javax.inject.Inject

class CustomTicketStatusesProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
    private val accountFeaturesProvider: AccountFeaturesProvider,
) {
    /**
     * When the feature is enabled, account features are read twice per call: here and again in
     * areTicketFormsEnabled.
     */
    suspend fun getCustomTicketStatuses(): List<CustomTicketStatus> = if (isCustomTicketStatusesFeatureEnabled()) {
        fetchCustomTicketStatuses()
    } else {
        emptyList()
    }

    private suspend fun fetchCustomTicketStatuses(): List<CustomTicketStatus> = supportRepositoryProvider.get().
        ticketRepository
        .getCustomTicketStatuses(areTicketFormsEnabled())

    private suspend fun isCustomTicketStatusesFeatureEnabled(): Boolean = accountFeaturesProvider.getAccountFeatures().customTicketStatuses

    private suspend fun areTicketFormsEnabled(): Boolean = accountFeaturesProvider.getAccountFeatures().ticketForms
}
