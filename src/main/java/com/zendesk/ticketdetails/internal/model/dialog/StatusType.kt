/*
 * Sealed marker objects that pair each status kind, custom or general category, with the type of
 * its values.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.TicketStatusCategory

internal sealed class StatusType<T> {
    object Custom : StatusType<CustomTicketStatus>()
    object General : StatusType<TicketStatusCategory>()
}
