package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendesk.repository.model.ticket.CustomTicketStatus
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.ticketdetails.internal.model.edit.FieldIdentifier
import com.zendesk.ticketdetails.internal.model.edit.FieldValue
import com.zendesk.ticketdetails.internal.model.edit.TicketStatusState

/**
 * Preview content showing [TicketStatus] with a long custom status name.
 */
internal val TicketStatusPreviewLambda: @Composable() () -> Unit = {
  TicketStatus(state = TicketStatusState(id = FieldIdentifier.Dynamic.Status(1),
      ticketStatus = FieldValue.StatusValue.Custom(customTicketStatus = CustomTicketStatus(id = 1,
        category = TicketStatusCategory.OPEN,
        agentLabelText = "super long status name",
        enduserLabelText = "no no no",
        description = "nope",
        isEnabled = true,
        isDeleted = false,
    ))),
      modifier = Modifier.height(height = 48.dp))
}
