/*
 * Binds an EditTicketDataProvider to one fixed set of Prerequisites, so callers build the
 * edit-data flow from per-ticket inputs alone.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.TicketWithRelations
import com.zendesk.ticketdetails.internal.chatblock.TicketChatCompletionStatus
import com.zendesk.ticketdetails.internal.model.edit.conversations.ConversationEvents
import kotlinx.coroutines.flow.Flow

internal class EditDataCreator(
    private val provider: EditTicketDataProvider,
    private val prerequisites: EditTicketDataProvider.Prerequisites,
) {

    /**
     * Each call passes the stored prerequisites with these three arguments to createData and
     * returns its flow unchanged.
     */
    suspend operator fun invoke(
        relations: TicketWithRelations,
        events: ConversationEvents,
        completionStatus: TicketChatCompletionStatus,
    ): Flow<Data.Edit> = provider.createData(
        prerequisites,
        relations,
        events,
        completionStatus,
    )
}
