/*
 * Copies a ticket state into the app extension stores: the whole state goes to the ticket store,
 * then the user matching currentUserId goes with the account groups to the user store.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal class AppExtensionStateUpdater(private val model: EditTicketViewModel) {

    suspend operator fun invoke(state: TicketInternalState) {
        val ticketState = state
        model.appExtensionTicketStore.setTicket(ticketState)
        val currentUser =
            ticketState.accountConfig.findUser(ticketState.currentUserId)
        model.appExtensionCurrentUserStore.setCurrentUser(
            currentUser,
            ticketState.accountConfig.groups
        )
    }
}
