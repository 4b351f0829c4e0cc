/*
 * Derives a display string for a possibly null user, preferring a non-empty name over a non-empty
 * email, and decides whether a user with roles counts as a light agent.
 */
package com.zendesk.conversationsfactory.common

import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.RoleType
import com.zendesk.repository.model.user.TicketCommentAccess
import com.zendesk.repository.model.user.User
import com.zendesk.repository.model.user.UserWithRoles

internal fun User?.displayValue(): String {
    val email = this?.email
    return when {
        this != null && name.isNotEmpty() -> name
        !email.isNullOrEmpty() -> email
        else -> ""
    }
}

internal fun UserWithRoles.isLightAgent(): Boolean =
    when {
        user.role == Role.AGENT && user.roleType == RoleType.LightAgent -> true
        // A custom agent counts as light if any one of its roles has no ticket comment access.
        user.role == Role.AGENT && user.roleType == RoleType.CustomAgent -> roles.any { role ->
            role.configuration.ticketCommentAccess == TicketCommentAccess.NONE
        }
        else -> false
    }
