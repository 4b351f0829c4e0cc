package com.zendesk.repository.model.ticket

import com.zendesk.repository.internal.ticket.toNetworkingModel
import com.zendesk.supportclassic.model.TicketType as ClassicTicketType

enum class TicketType {
    PROBLEM, INCIDENT, QUESTION, TASK;

    companion object {
        /**
         * Parses with the classic enum first, then converts using toNetworkingModel and takes
         * this enum's constant of the same name.
         */
        fun fromApiString(apiString: String): TicketType =
            TicketType.valueOf(ClassicTicketType.fromApiString(apiString).toNetworkingModel().name)
    }
}
