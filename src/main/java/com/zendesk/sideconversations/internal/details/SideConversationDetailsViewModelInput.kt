package com.zendesk.sideconversations.internal.details

import com.zendesk.sideconversations.internal.details.state.SideConversationDetailsInternalState
import com.zendesk.sideconversations.model.SideConversationId
import com.zendesk.sideconversations.model.TicketId

/**
 * sideConversationId is null exactly when mode is Create, as built from the navigation route.
 */
public data class SideConversationDetailsViewModelInput(
    public val ticketId: TicketId,
    public val sideConversationId: SideConversationId?,
    public val mode: SideConversationDetailsInternalState.Mode
)
