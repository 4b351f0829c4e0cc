/*
 * Builds the top bar state for the side conversations list from the parent ticket's loading state
 * held in the internal state. create chooses between a generic bar and a loaded bar, and
 * loadedTopBarState fills the loaded bar with the generic title and a description derived from the
 * ticket data, leaving channel and status unset.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.state

import com.zendesk.base.result.Result
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.sideconversations.internal.topbar.TopBarState
import com.zendesk.sideconversations.internal.topbar.genericTopBarTitle
import com.zendesk.sideconversations.internal.topbar.topBarDescription
import com.zendesk.sideconversations.model.TicketData
import javax.inject.Inject

internal class SideConversationsListTopBarFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * When the latest load failed but an earlier load succeeded, the bar keeps showing the earlier
     * ticket data instead of falling back to generic.
     */
    fun create(internalState: SideConversationsListInternalState): SideConversationsListTopBarState {
        return internalState.parentTicketData?.let { parentTicketData ->
            when (val lastLoadResult = parentTicketData.lastLoadResult) {
                is Result.Success -> loadedTopBarState(lastLoadResult.data)
                // A null last result means no load has produced a result yet.
                null -> SideConversationsListTopBarState.Generic
                is Result.Error -> {
                    lastLoadResult.error
                    when (val lastSuccessfulLoadData = parentTicketData.lastSuccessfulLoadData) {
                        null -> SideConversationsListTopBarState.Generic
                        else -> loadedTopBarState(lastSuccessfulLoadData)
                    }
                }
            }
        } ?: SideConversationsListTopBarState.Generic
    }

    private fun loadedTopBarState(
        ticketData: TicketData,
    ) = SideConversationsListTopBarState.Loaded(
        TopBarState(
            title = resourceProvider.genericTopBarTitle(),
            description = resourceProvider.topBarDescription(ticketData = ticketData),
            channel = null,
            status = null,
        )
    )
}
