/*
 * Parses an API string into a conversations TicketType in two steps: the support-classic
 * TicketType parses it first, then toNetworkingModel converts the result.
 */
package com.zendesk.repository.model.ticket

import com.zendesk.conversations.model.TicketType
import com.zendesk.repository.internal.ticket.toNetworkingModel
import com.zendesk.supportclassic.model.TicketType as SupportClassicTicketType

object TicketTypeUtils {
    fun fromApiString(apiString: String): TicketType =
        (SupportClassicTicketType.fromApiString(apiString).toNetworkingModel())
}
