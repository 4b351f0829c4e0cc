/*
 * Picks how to judge whether a reply is unsaved from the ticket's current response channel. Social
 * messaging channels use the strategy that also counts attachments, and all other channels use the
 * text-only one.
 */
package com.zendesk.ticketdetails.internal.model.edit.unsaved

import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.isSocialMessagingChannel
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class UnsavedMessageChecker @Inject constructor(
    private val regularUnsavedMessageStrategy: RegularUnsavedMessageStrategy,
    private val socialUnsavedMessageStrategy: SocialUnsavedMessageStrategy
) {

    fun hasUnsavedMessage(state: TicketInternalState): Boolean {
        return state.currentChannel.channel.getDelegate()
            .hasUnsavedMessage(state)
    }

    /**
     * The choice is made again on each call, so a channel switch changes the rule at once.
     */
    private fun ResponseChannel.getDelegate(): UnsavedMessageStrategy = when (isSocialMessagingChannel()) {
        true -> socialUnsavedMessageStrategy
        false -> regularUnsavedMessageStrategy
    }
}
