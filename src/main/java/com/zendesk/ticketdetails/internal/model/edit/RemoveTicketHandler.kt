/*
 * Turns a ticket removal request into SUCCESS or FAILURE. The action picks delete or mark-as-spam,
 * and the repository is fetched from the provider on each call. A NetworkingOperationException
 * from the repository call becomes FAILURE instead of propagating.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.TicketRepository
import com.zendesk.repository.model.exceptions.NetworkingOperationException
import com.zendesk.ticketdetails.internal.TicketRemovalAction
import javax.inject.Inject

internal class RemoveTicketHandler @Inject constructor(
    private val repositoryProvider: SupportRepositoryProvider
) {

    enum class RemoveResult {
        SUCCESS,
        FAILURE
    }

    suspend fun tryRemoveTicket(action: TicketRemovalAction, ticketId: Long): RemoveResult {
        // The when is exhaustive over the action enum, so a new action will not compile until it
        // is handled here.
        return when (action) {
            TicketRemovalAction.DELETE -> deleteTicket(ticketId)
            TicketRemovalAction.MARK_AS_SPAM -> markAsSpam(ticketId)
        }
    }

    private suspend fun deleteTicket(ticketId: Long) = catchingNetworkingOperationException {
        getTicketRepository().deleteTicket(ticketId)
    }

    private suspend fun markAsSpam(ticketId: Long) = catchingNetworkingOperationException {
        getTicketRepository().markTicketAsSpam(ticketId)
    }

    private suspend fun getTicketRepository(): TicketRepository =
        repositoryProvider.get().ticketRepository

    // Inlined so that the block may call suspend functions.
    private inline fun catchingNetworkingOperationException(block: () -> Unit) =
        try {
            block()
            RemoveResult.SUCCESS
        } catch (_: NetworkingOperationException) {
            // Only NetworkingOperationException is mapped to FAILURE; any other exception still
            // reaches the caller.
            RemoveResult.FAILURE
        }
}
