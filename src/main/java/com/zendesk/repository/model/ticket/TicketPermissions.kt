/*
 * Holds one boolean flag per ticket action, such as updating, deleting, merging, tagging,
 * commenting, marking spam or creating follow-ups.
 */
package com.zendesk.repository.model.ticket

data class TicketPermissions(
    val canUpdateTicket: Boolean,
    val canEditTicketProperties: Boolean,
    val canDeleteTicket: Boolean,
    val canMergeTicket: Boolean,
    val canEditTicketTags: Boolean,
    val canMakeComments: Boolean,
    val canMakePublicComments: Boolean,
    val canMarkAsSpam: Boolean,
    val canCreateFollowupTicket: Boolean
)
