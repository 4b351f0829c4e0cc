/*
 * Keeps the ticket state's mentioned users in step with the composer by diffing the mention spans
 * before and after an edit and passing the added and removed users to the properties applier.
 */
package com.zendesk.ticketdetails.internal.model.edit.mentions

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.UserMention
import com.zendesk.ticketdetails.internal.model.edit.TicketInternalState
import javax.inject.Inject

internal class ComposerMentionsHandler @Inject constructor(
    private val mentionPropertiesApplier: MentionPropertiesApplier
) {

    fun applyMentions(
        state: TicketInternalState,
        oldComposerValue: ComposerValue,
        newComposerValue: ComposerValue
    ): TicketInternalState {
        val oldMentions = oldComposerValue.mentionSpans.map { it.userMention }
        val newMentions = newComposerValue.mentionSpans.map { it.userMention }

        // With old [A] and new [A, A, B], added is [B] and removed is empty; minus drops every
        // occurrence of a set element, so repeating a mention of a kept user changes nothing.
        val addedMentions = newMentions - oldMentions.toSet()
        val removedMentions = oldMentions - newMentions.toSet()

        return state
            .appendUserMentions(addedMentions)
            .removeUserMentions(removedMentions)
    }

    private fun TicketInternalState.appendUserMentions(
        mentions: List<UserMention>
    ): TicketInternalState {
        return mentionPropertiesApplier.addUserMentions(this, mentions)
    }

    private fun TicketInternalState.removeUserMentions(
        mentions: List<UserMention>
    ): TicketInternalState {
        return mentionPropertiesApplier.removeUsersMentions(this, mentions)
    }
}
