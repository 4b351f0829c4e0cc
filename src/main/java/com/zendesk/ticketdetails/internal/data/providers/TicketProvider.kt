/*
 * Reads ticket data from the support repositories: ticket details and conversation events are
 * passed through as flows, and chat completion is decided by scanning paged audits that are
 * filtered to chat-ended events. Each call gets the repository from the provider when it runs
 * instead of keeping one.
 */
package com.zendesk.ticketdetails.internal.data.providers

import com.zendesk.base.coroutines.any
import com.zendesk.base.remoteconfig.RemoteConfig
import com.zendesk.repository.SupportRepositoryProvider
import com.zendesk.repository.model.flattenPagesData
import com.zendesk.repository.model.ticket.AccountParams
import com.zendesk.repository.model.ticket.TicketAudit
import com.zendesk.repository.model.ticket.TicketAuditEvent
import com.zendesk.repository.model.ticket.TicketAuditType
import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.repository.model.ticket.TicketParams
import com.zendesk.repository.model.ticket.TicketWithRelations
import com.zendesk.ticketdetails.internal.chatblock.TicketChatCompletionStatus

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class TicketProvider @Inject constructor(
    private val supportRepositoryProvider: SupportRepositoryProvider,
    private val remoteConfig: RemoteConfig,
) {

    /**
     * The repository flow is collected into this flow's collector, so each new collection calls
     * get() again and starts a fresh lookup, emitting whatever the repository emits.
     */
    fun getTicketDetails(ticketId: Long): Flow<TicketWithRelations> = flow {
        supportRepositoryProvider.get().ticketRepository.getTicketById(ticketId).collect(this)
    }

    fun getConversationEvents(
        ticketParams: TicketParams,
        accountParams: AccountParams,
    ): Flow<List<TicketConversation>> = flow {
        supportRepositoryProvider.get().conversationRepository.getTicketConversationEvents(
            ticketParams,
            accountParams,
        ).collect(this)
    }

    suspend fun getTicketChatCompletionStatus(ticketId: Long): TicketChatCompletionStatus {
        // The chat counts as ended once any audit, on any page, holds a ChatEnded event.
        val isCompleted = chatAuditPages(ticketId).any { audit ->
            audit.events.any { it is TicketAuditEvent.ChatEnded }
        }
        return TicketChatCompletionStatus(hasChatEnded = isCompleted)
    }

    /**
     * flattenPagesData asks for pages by number through the lambda and yields their audits as one
     * flow; the event-type filter is passed to the repository so only chat-ended audits are
     * fetched.
     */
    private suspend fun chatAuditPages(ticketId: Long): Flow<TicketAudit> {
        val ticketRepository = supportRepositoryProvider.get().ticketRepository
        return flattenPagesData { page ->
            ticketRepository.getTicketAuditsByType(
                id = ticketId,
                page = page,
                filterEventType = TicketAuditType.CHAT_ENDED,
            )
        }
    }
}
