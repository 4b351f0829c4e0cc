/*
 * Turns the current ticket state into a navigation effect that shares a web URL for the ticket,
 * built from the account subdomain and the ticket id.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.base.account.AccountSubdomainProvider

import javax.inject.Inject

internal class TicketShareHandler @Inject constructor(
    private val accountSubdomainProvider: AccountSubdomainProvider,
) {
    fun getEffect(ticketInternalState: TicketInternalState): EditTicketViewModel.ViewEffect {
        return EditTicketViewModel.ViewEffect.Navigate(
            TicketDetailsDestination.ShareTicket(
                url = buildTicketUrl(
                    ticketInternalState.ticketId
                )
            )
        )
    }

    /**
     * The subdomain is used directly as the https host, and the ticket id goes last under an agent
     * tickets path.
     */
    private fun buildTicketUrl(ticketId: Long): String {
        val subDomain = accountSubdomainProvider.getSubdomain()
        return "https://$subDomain/agent/tickets/$ticketId"
    }
}
