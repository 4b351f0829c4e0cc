/*
 * Converts an API priority string by parsing it with the support-classic TicketPriority and then
 * mapping the result to the conversations TicketPriority through toNetworkingModel.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.TicketPriority
import com.zendesk.repository.internal.ticket.toNetworkingModel
import com.zendesk.supportclassic.model.TicketPriority as SupportTicketPriority

object TicketPriorityUtils {

    /**
     * Converts API string of ticket priority to [TicketPriority] object.
     */
    fun fromApiString(apiString: String): TicketPriority {
        val priority = SupportTicketPriority.fromApiString(apiString)
        return priority.toNetworkingModel()
    }
}
