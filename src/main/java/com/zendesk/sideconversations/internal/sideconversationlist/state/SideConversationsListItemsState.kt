package com.zendesk.sideconversations.internal.sideconversationlist.state

/**
 * This class represents the different states of the Side Conversations List screen
 */
internal sealed class SideConversationsListItemsState {
    /**
     * Loading state while the Side Conversations List is being loaded
     */
    data object Loading : SideConversationsListItemsState()

    /**
     * Error state when the Side Conversations List failed to load
     */
    data object Error : SideConversationsListItemsState()

    /**
     * Loaded state when the Side Conversations List is loaded successfully
     *
     * @param listItems List of side conversations for the parent ticket
     */
    data class Loaded(val listItems: List<SideConversationListItemState>) : SideConversationsListItemsState()
}
