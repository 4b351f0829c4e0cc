/*
 * Ticket priority enum whose fromApiString hands parsing to the classic support enum, then maps
 * the result with toNetworkingModel.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.repository.internal.ticket.toNetworkingModel
import com.zendesk.supportclassic.model.TicketPriority as ClassicTicketPriority

enum class TicketPriority {
    URGENT, HIGH, NORMAL, LOW;

    companion object {
        fun fromApiString(apiString: String): TicketPriority =
            ClassicTicketPriority.fromApiString(apiString).toNetworkingModel()
    }
}
