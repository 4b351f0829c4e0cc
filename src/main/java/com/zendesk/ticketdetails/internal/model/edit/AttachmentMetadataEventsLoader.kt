/*
 * Runs the single-event metadata loader for every conversation event concurrently in the caller's
 * scope and collects the results.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.ticket.TicketConversation
import com.zendesk.ticketdetails.internal.model.edit.conversations.ConversationEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class AttachmentMetadataEventsLoader(
    private val events: ConversationEvents,
    private val provider: EditTicketDataProvider
) {
    suspend operator fun invoke(scope: CoroutineScope): List<TicketConversation> {
        // One async job is started per event, so an empty event list gives an empty result.
        val deferreds = events.events.map {
            scope.async {
                AttachmentMetadataEventLoader(it, provider).invoke()
            }
        }
        // The results keep the input order, and the call throws if any job fails.
        return deferreds.awaitAll()
    }
}
