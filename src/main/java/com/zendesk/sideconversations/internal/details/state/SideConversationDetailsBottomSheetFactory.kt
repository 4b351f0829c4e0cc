/*
 * Builds the bottom sheet for one message's details, or returns null when none should be shown. It
 * needs a Visible message-details state, then chooses the conversation data to search: the latest
 * successful load, or the last successful data after a failed load. It then finds the event by id
 * and hands it to the shared bottom-sheet factory.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.base.result.Result
import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.conversationsfactory.SideConversationBottomSheetStateFactory
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState.MessageDetailsState
import com.zendesk.support.messagemodel.EventId
import javax.inject.Inject

internal class SideConversationDetailsBottomSheetFactory @Inject constructor(
    private val bottomSheetStateFactory: SideConversationBottomSheetStateFactory
) {
    fun create(internalState: SideConversationDetailsInternalState): BottomSheetState? {
        val messageDetailsState = internalState.messageDetailsState
        if (messageDetailsState !is MessageDetailsState.Visible) {
            return null
        }

        val sideConversation = internalState.sideConversation
        val lastLoadResult = sideConversation.lastLoadResult

        val data: SideConversation = when (lastLoadResult) {
            // If nothing has loaded yet, or a load failed with no earlier successful data, no
            // sheet is shown.
            null -> return null
            is Result.Error -> sideConversation.lastSuccessfulLoadData ?: return null
            is Result.Success -> lastLoadResult.data
        }

        return bottomSheetState(data, messageDetailsState.eventId)
    }

    private fun bottomSheetState(sideConversation: SideConversation, eventId: EventId) =
        sideConversation.events
            .firstOrNull { it.id == eventId }
            ?.let { bottomSheetStateFactory.create(it) }
}
