package com.zendesk.sideconversations.internal.sideconversationlist.data

import com.zendesk.repository.model.sideconversations.SideConversation

/**
 * Represents the possible results of a [SideConversationsListFetcher.fetch] call
 *
 */
sealed class SideConversationsListFetchResult {

    /**
     * End-state of success
     *
     * @property sideConversationsList: List<SideConversation>
     * @constructor
     */
    data class Success(val sideConversationsList: List<SideConversation>) :
        SideConversationsListFetchResult()

    /**
     * Error case
     *
     * @property throwable the exception caught
     * @constructor
     */
    data class Error(val throwable: Throwable) : SideConversationsListFetchResult()
}
