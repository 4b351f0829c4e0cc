/*
 * Submits a ticket edit by running two concurrent jobs: a field update through TicketUpdater,
 * which never carries the comment, and a message send through MessageSender. One EventId is built
 * from a fresh UUID before either starts and is shared by the stored draft and the sent message.
 * The returned result comes only from the field update.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.base.uuid.UuidProvider
import com.zendesk.conversationsdraft.DraftsStore
import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.repository.model.ticket.TicketUpdateResult
import com.zendesk.support.messagemodel.EventId
import com.zendesk.ticketdetails.internal.model.edit.Comment
import com.zendesk.ticketdetails.internal.model.edit.MessageSender
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class SocialMessagingStrategy @Inject constructor(
    private val ticketUpdater: TicketUpdater,
    private val messageSender: MessageSender,
    private val draftsStore: DraftsStore,
    private val draftsFactory: DraftsFactory,
    private val uuidProvider: UuidProvider,
) : TicketSubmitterStrategy {

    override suspend fun submit(
        comment: Comment?,
        fieldUpdates: List<FieldUpdate>,
        ticketId: Long,
        updatedAt: Instant,
        ticketSettings: TicketSettings
    ): TicketSubmitResult = coroutineScope {
        val uuid = uuidProvider.uuid
        val eventId = EventId(uuid)

        // The draft is pushed before the send begins; when toDrafts returns null, nothing is
        // stored but the message is still sent.
        comment?.let {
            draftsFactory.toDrafts(comment = it, messageId = eventId)
                ?.let { draft -> draftsStore.pushDrafts(draft) }
        }

        val ticketDeferred =
            updateTicketAsync(
                fieldUpdates,
                ticketId,
                updatedAt,
                ticketSettings
            )
        val commentDeferred = updateCommentAsync(comment, ticketId, eventId)

        // Both jobs run as children of coroutineScope, so a failure in either cancels the other
        // and the exception propagates out of submit.
        val ticketResult: TicketUpdateResult? = ticketDeferred.await()
        commentDeferred.await()

        // With no field updates the result is NoOp, even when a comment was sent.
        return@coroutineScope ticketResult?.toTicketSubmitResult(false) ?: TicketSubmitResult.NoOp
    }

    private fun CoroutineScope.updateCommentAsync(comment: Comment?, ticketId: Long, eventId: EventId) =
        async {
            comment?.let {
                messageSender.send(ticketId, comment, eventId)
            }
            Unit
        }

    private fun CoroutineScope.updateTicketAsync(
        fieldUpdates: List<FieldUpdate>,
        ticketId: Long,
        updatedAt: Instant,
        ticketSettings: TicketSettings
    ) = async {
        // An empty update list makes no request and yields null.
        if (fieldUpdates.isNotEmpty()) {
            ticketUpdater.updateTicket(
                ticketId = ticketId,
                updatedStamp = updatedAt,
                fieldUpdates = fieldUpdates,
                comment = null,
                ticketSettings = ticketSettings
            )
        } else {
            null
        }
    }
}
