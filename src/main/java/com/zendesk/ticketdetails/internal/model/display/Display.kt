/*
 * Maps ticket type and priority enum values to localized labels, looking up one string resource
 * per constant through the supplied ResourceProvider. Both `when` expressions are exhaustive and
 * have no else branch. Adding a new TicketType or TicketPriority constant therefore stops this
 * code from compiling until a label is chosen for it.
 */
package com.zendesk.ticketdetails.internal.model.display

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.TicketPriority
import com.zendesk.conversations.model.TicketType
import com.zendesk.ticketdetails.R

internal fun TicketType.toHumanReadableString(resourceProvider: ResourceProvider): String {
    return when (this) {
        TicketType.PROBLEM -> resourceProvider.getString(R.string.type_problem)
        TicketType.INCIDENT -> resourceProvider.getString(R.string.type_incident)
        TicketType.QUESTION -> resourceProvider.getString(R.string.type_question)
        TicketType.TASK -> resourceProvider.getString(R.string.type_task)
    }
}

internal fun TicketPriority.toHumanReadableString(resourceProvider: ResourceProvider): String {
    return when (this) {
        TicketPriority.URGENT -> resourceProvider.getString(R.string.priority_urgent)
        TicketPriority.HIGH -> resourceProvider.getString(R.string.priority_high)
        TicketPriority.NORMAL -> resourceProvider.getString(R.string.priority_normal)
        TicketPriority.LOW -> resourceProvider.getString(R.string.priority_low)
    }
}
