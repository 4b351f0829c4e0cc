package com.zendesk.sideconversations.internal.sideconversationlist.state

import javax.inject.Inject

/**
 * Factory class to provide UI mapped UI State for the side conversations list component based on the current internal state
 *
 * @param sideConversationListTopBarFactory Provides UI State of the top bar based on the internal state
 * @param sideConversationListItemsFactory Provides UI State of the side conversations list items based on the internal state
 */
internal class SideConversationsListUiStateFactory @Inject constructor(
    private val sideConversationListTopBarFactory: SideConversationsListTopBarFactory,
    private val sideConversationListItemsFactory: SideConversationListItemsFactory,
) {
    /**
     * Both sections come from the same internal state snapshot but are mapped independently. The
     * top bar can show Loaded ticket details while the list is still Loading or in Error.
     */
    fun create(internalState: SideConversationsListInternalState): SideConversationsListUiState {
        return SideConversationsListUiState(
            topBarState = sideConversationListTopBarFactory.create(internalState),
            sideConversationsListItems = sideConversationListItemsFactory.create(internalState),
        )
    }
}
