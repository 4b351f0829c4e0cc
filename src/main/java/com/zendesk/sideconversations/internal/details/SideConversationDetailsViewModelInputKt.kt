/*
 * Reads the navigation route stored in a SavedStateHandle and builds the details view model input
 * from it. The route's mode decides two things: whether an id is produced and which internal mode
 * is used.
 */
package com.zendesk.sideconversations.internal.details

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.zendesk.android.navigation.Destination
import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.model.SideConversationId
import com.zendesk.sideconversations.model.TicketId

internal fun SavedStateHandle.getSideConversationDetailsViewModelInput(
): SideConversationDetailsViewModelInput {
    val sideConversationDetailsScreen = this.toRoute<Destination.SideConversationDetails>()
    return SideConversationDetailsViewModelInput(
        ticketId = TicketId(sideConversationDetailsScreen.ticketId),
        sideConversationId = when (sideConversationDetailsScreen.mode) {
            // In EDIT mode the route must carry a side conversation id. If it is null, the !!
            // operator throws NullPointerException.
            Destination.SideConversationDetails.Mode.EDIT -> SideConversationId(sideConversationDetailsScreen.sideConversationId!!)
            // In CREATE mode no side conversation exists yet, so the id is null even if the route
            // carries one.
            Destination.SideConversationDetails.Mode.CREATE -> null
        },
        mode = when (sideConversationDetailsScreen.mode) {
            Destination.SideConversationDetails.Mode.EDIT -> SideConversationDetailsInternalState.Mode.Edit
            Destination.SideConversationDetails.Mode.CREATE -> SideConversationDetailsInternalState.Mode.Create
        }
    )
}
