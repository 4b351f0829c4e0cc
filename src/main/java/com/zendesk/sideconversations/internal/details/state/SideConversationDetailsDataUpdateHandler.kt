/*
 * Turns each details data update into internal screen state, mapping new data to a loaded state
 * and errors to the error state.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.sideconversations.internal.details.data.SideConversationDetailsDataProvider

import javax.inject.Inject

internal class SideConversationDetailsDataUpdateHandler @Inject constructor() {

    fun handleDataUpdate(data: SideConversationDetailsDataProvider.DataUpdate): SideConversationDetailsInternalState {
        return when (data) {
            is SideConversationDetailsDataProvider.DataUpdate.NewData -> {
                // Only the parent ticket data and the side conversation's metadata are carried
                // over; other fields of the new data are not kept.
                SideConversationDetailsInternalState.Loaded(
                    parentTicket = data.data.parentTicketData,
                    state = data.data.sideConversation.metadata
                )
            }
            SideConversationDetailsDataProvider.DataUpdate.Error -> {
                SideConversationDetailsInternalState.Error
            }
         }
    }
}
