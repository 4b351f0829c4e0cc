package com.zendesk.ticketdetails.internal.model.channel.issues

/**
 * Represents response channel state. If null then no issues.
 * Can be used to show indications to agents why the channel can't be selected.
 */
internal sealed class ResponseChannelIssue {

    /**
     * limitInHours is copied from the Idle result that raised the issue.
     */
    data class EndUserIdle(val limitInHours: Long) : ResponseChannelIssue()

    data class TicketNotAssignedToCurrentUser(val assignedUserId: Long?) : ResponseChannelIssue()
}
