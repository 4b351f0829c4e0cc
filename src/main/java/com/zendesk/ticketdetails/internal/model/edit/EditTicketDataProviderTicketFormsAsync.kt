/*
 * Returns ticket forms from ticketFormsProvider only when the awaited account features enable
 * ticket forms.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.account.AccountFeatures
import com.zendesk.repository.model.ticket.TicketForm
import kotlinx.coroutines.Deferred

internal suspend fun EditTicketDataProvider.ticketFormsAsync(accountFeaturesAsync: Deferred<AccountFeatures>): List<TicketForm> {
    val accountFeatures = accountFeaturesAsync.await()

    // With ticketForms false, returns an empty list without ever calling ticketFormsProvider.
    if (!accountFeatures.ticketForms) {
        return emptyList()
    }

    return ticketFormsProvider.getTicketForms()
}
