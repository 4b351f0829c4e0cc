/*
 * Ticket helpers that choose a display subject and gather every user id linked to a ticket into
 * one set with no duplicates.
 */
package com.zendesk.ticketdetails.internal.utils

import com.zendesk.repository.model.ticket.Ticket

internal fun displaySubject(subject: String?, description: String?): String =
    if (subject.isNullOrBlank()) {
        descriptionAsSubject(description)
    } else {
        subject
    }

private fun descriptionAsSubject(description: String?): String {
    // For example, a 200-character trimmed description gives its first 150 characters, and a null
    // description gives an empty string.
    val maxSubjectChars = 150 // max subject length in characters.
    return description
        ?.trim()
        ?.substring(0, minOf(description.trim().length, maxSubjectChars))
        ?: ""
}

internal val Ticket.allUserIds: Set<Long>
    get() {
        val ticketUsers: Set<Long> = setOfNotNull(requesterId, submitterId, assigneeId)
        return ticketUsers
            .plus(collaboratorIds)
            .plus(followerIds)
            .plus(emailCcIds)
    }
