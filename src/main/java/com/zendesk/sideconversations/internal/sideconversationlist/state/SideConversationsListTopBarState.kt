package com.zendesk.sideconversations.internal.sideconversationlist.state

import com.zendesk.sideconversations.internal.topbar.TopBarState

/**
 * This class represents the different states of the Side Conversations List Top Bar
 */
internal sealed class SideConversationsListTopBarState {
    /**
     * Generic state of the Side Conversations List Top Bar
     */
    data object Generic : SideConversationsListTopBarState()

    /**
     * Loaded state when the parent ticket data is available for the Side Conversations List Top Bar
     *
     * @param topBarState UI State of the side conversations list top bar
     */
    data class Loaded(val topBarState: TopBarState) : SideConversationsListTopBarState()
}
