/*
 * Maps each data provider update to the list's internal state: an error update becomes Error, and
 * new data becomes Loaded.
 */
package com.zendesk.sideconversations.internal.sideconversationlist.state

import com.zendesk.sideconversations.internal.sideconversationlist.data.SideConversationsListDataProvider.DataUpdate
import javax.inject.Inject

internal class SideConversationsListDataUpdateHandler @Inject constructor() {

    fun handleDataUpdate(data: DataUpdate): SideConversationsListInternalState {
        // With no else branch, adding a DataUpdate subtype stops this compiling until it is mapped
        // here.
        return when (data) {
            DataUpdate.Error -> SideConversationsListInternalState.Error
            is DataUpdate.NewData -> SideConversationsListInternalState.Loaded(
                parentTicketData = data.data.parentTicketData,
                list = data.data.sideConversationsList,
            )
        }
    }
}
