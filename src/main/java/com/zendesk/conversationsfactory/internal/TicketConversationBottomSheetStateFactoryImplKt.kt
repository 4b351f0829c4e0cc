/*
 * Top-level helpers for the bottom sheet factory. They gate the malware warning by role and scan
 * result, and turn email CCs into display strings by looking up user ids in the supplied users
 * set.
 */
package com.zendesk.conversationsfactory.internal

import com.zendesk.conversationsfactory.state.MalwareState
import com.zendesk.repository.model.ticket.EmailCc
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.MalwareMetadata
import com.zendesk.support.messagemodel.MalwareScanResult

/**
 * Only ADMIN yields the selected attachment id; every other role gets null.
 */
internal fun selectedMalwareAttachment(currentUserRole: Role, malwareState: MalwareState): AttachmentId? {
    return when (currentUserRole) {
        Role.ADMIN -> malwareState.malwareAttachmentId
        else -> null
    }
}

/**
 * Access is true only when the scan result is MalwareFound and accessOverride is set. For example,
 * MalwareNotFound or FailedToScan gives false whatever the override says.
 */
internal fun malwareAccessGranted(malwareMetadata: MalwareMetadata): Boolean = when (malwareMetadata.scanResult) {
    MalwareScanResult.NotScanned,
    MalwareScanResult.MalwareNotFound,
    MalwareScanResult.FailedToScan,
    MalwareScanResult.Unknown -> false
    MalwareScanResult.MalwareFound -> malwareMetadata.accessOverride
}

/**
 * Returns one string per CC, in the same order.
 */
internal fun List<EmailCc>.toHumanReadableCc(users: Set<UserWithRoles>): List<String> {
    return this.map { it.toHumanReadableCc(users) }
}

private fun EmailCc.toHumanReadableCc(users: Set<UserWithRoles>): String {
    return when (this) {
        is EmailCc.Email -> this.email
        is EmailCc.UserId -> {
            // first throws NoSuchElementException if no user in users has this id. Callers must
            // therefore pass a set that contains every CC'd user.
            val user = users.map { it.user }.first { it.id == this.id }
            // The user's email is shown when present; if it is null, the name is shown instead.
            user.email ?: user.name
        }
    }
}
