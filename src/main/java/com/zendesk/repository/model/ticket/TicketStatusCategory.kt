/*
 * Ticket status categories; fromApiString parses an API string with the classic support enum, then
 * converts that value with toNetworkingModel into this enum.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.repository.internal.ticket.toNetworkingModel
import com.zendesk.supportclassic.model.TicketStatusCategory as ClassicTicketStatusCategory

enum class TicketStatusCategory {
    NEW, OPEN, PENDING, HOLD, SOLVED, CLOSED;

    companion object {
        fun fromApiString(apiString: String): TicketStatusCategory =
            ClassicTicketStatusCategory.fromApiString(apiString).toNetworkingModel()
    }
}
