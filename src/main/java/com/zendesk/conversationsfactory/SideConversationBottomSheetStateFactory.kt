package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.repository.model.sideconversation.SideConversation

/**
 * Companion factory for SideConversation Bottom sheet
 */
fun interface SideConversationBottomSheetStateFactory {

    /**
     * Creates the bottom sheet state
     * @param event the current side conversation event
     * @return the current bottom sheet state
     */
    fun create(event: SideConversation.SideConversationEvent): BottomSheetState
}
