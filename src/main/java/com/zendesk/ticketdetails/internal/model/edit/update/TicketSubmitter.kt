/*
 * Picks the submission strategy for a reply channel and forwards the whole edit to it. Both
 * strategies are injected and hold no state here, so the choice is made again on each call from
 * the channel alone. The result comes back from the chosen strategy unchanged.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.isSocialMessagingChannel
import com.zendesk.repository.model.account.TicketSettings
import com.zendesk.ticketdetails.internal.model.edit.Comment
import java.time.Instant
import javax.inject.Inject

internal class TicketSubmitter @Inject constructor(
    private val regularStrategy: RegularStrategy,
    private val socialMessagingStrategy: SocialMessagingStrategy
) {

    /**
     * Submits ticket edits through the strategy that matches the given response channel.
     */
    suspend fun submit(
        channel: ResponseChannel,
        comment: Comment?,
        fieldUpdates: List<FieldUpdate>,
        ticketId: Long,
        updatedAt: Instant,
        ticketSettings: TicketSettings
    ): TicketSubmitResult = getDelegate(channel).submit(comment, fieldUpdates, ticketId, updatedAt, ticketSettings)

    /**
     * Channels for which isSocialMessagingChannel() is true go to the social messaging strategy,
     * and every other channel goes to the regular one.
     */
    private fun getDelegate(channel: ResponseChannel): TicketSubmitterStrategy =
        if (channel.isSocialMessagingChannel()) socialMessagingStrategy else regularStrategy
}
