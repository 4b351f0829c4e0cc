/*
 * A ticket is either unassigned or assigned to a named user.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal sealed class TicketAssignmentState {
    object Unassigned : TicketAssignmentState()
    data class AssignedToUser(val userName: String) : TicketAssignmentState()
}
