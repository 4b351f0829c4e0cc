/*
 * Passes a composer change to ComposerValueModificationHandler and puts the returned composer
 * value into a copy of the ticket state. Every other field of the state is carried over unchanged.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversationsfactory.ComposerValueModificationHandler
import javax.inject.Inject

/**
 * Applies a composer change (typing, mention query, mention pick) to the composer value held in
 * the ticket state.
 */
internal class InputModificationHandler @Inject constructor(
    private val composerValueModificationHandler: ComposerValueModificationHandler,
) {
    fun getNewState(state: TicketInternalState, change: ComposerValueModificationHandler.Change): TicketInternalState =
        state.copy(composerValue = composerValueModificationHandler.getNewComposerValue(state.composerValue, change))
}
