/*
 * Supplies a placeholder user, role and user-creation permission checks, and one-letter initials.
 * User and agent initials fall back to the email's first character when the name starts with an
 * ideographic character. Group and plain-string initials have no such fallback. Every variant
 * returns an empty string when nothing usable remains.
 */
package com.zendesk.ticketdetails.internal.utils

import com.zendesk.repository.model.user.EndUserProfileAccess
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.RoleConfiguration
import com.zendesk.repository.model.user.User
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.model.assignee.Assignee
import com.zendesk.util.StringUtils
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

/**
 * This is a getter, so each access builds a new end-user placeholder with id 0, epoch timestamps,
 * and the default time zone and locale.
 */
internal val emptyUserWithRoles: UserWithRoles get() = UserWithRoles(
    User(
        0L,
        null,
        "",
        null,
        null,
        Instant.EPOCH,
        Instant.EPOCH,
        TimeZone.getDefault(),
        Locale.getDefault(),
        null,
        Role.END_USER,
        null,
        emptyList(),
        null,
        null,
        null,
        null,
        null,
        true,
        null,
        null,
        null,
        emptyMap(),
        null
    ),
    emptyList(),
    null,
    emptyList(),
)

internal fun UserWithRoles.isAtLeastAgent() = when (user.role) {
        Role.END_USER -> {
            false
        }
        Role.ADMIN, Role.AGENT, Role.SYSTEM -> {
            true
        }
    }

internal val UserWithRoles?.canCreateNewUsers: Boolean
    get() {
        this ?: return false
        return when {
            // A user with no role configurations may create users; otherwise one configuration
            // with edit, edit-within-org or full end-user access is enough.
            roles.isEmpty() -> {
                true
            }
            else -> {
                roles.any { role: RoleConfiguration ->
                    val access = role.configuration.endUserProfileAccess
                    access.canCreateUsers()
                }
            }
        }
    }

/**
 * Only READONLY denies creation, and the when must list every value.
 */
private fun EndUserProfileAccess.canCreateUsers(): Boolean =
    when (this) {
        EndUserProfileAccess.EDIT,
        EndUserProfileAccess.EDIT_WITHIN_ORG,
        EndUserProfileAccess.FULL,
        -> {
            true
        }
        EndUserProfileAccess.READONLY -> {
            false
        }
    }

/**
 * Throws on an empty string, so every caller checks emptiness first.
 */
private fun String.getFirst(): String = first().toString()

internal fun User.getInitials(): String {

    var letter = ""
    val fallback = email

    when {
        // the name is ideographic so try to use fallback.
        StringUtils.startsWithIdeographic(name) && !fallback.isNullOrEmpty() -> {
            letter = fallback.getFirst()
        }
        // use the name
        name.isNotEmpty() -> {
            letter = name.getFirst()
        }
        // use the fallback if it exists.
        !fallback.isNullOrEmpty() -> {
            letter = fallback.getFirst()
        }
    }
    return letter
}

internal fun Assignee.getInitials(): String {
    var letter = ""

    when (this) {
        is Assignee.AgentAssignee -> {
            when {
                // The non-null assertion is covered by the isNullOrEmpty check in the same
                // condition.
                StringUtils.startsWithIdeographic(agent.name) && !agent.email.isNullOrEmpty() -> {
                    letter = agent.email!!.getFirst()
                }

                agent.name.isNotEmpty() -> {
                    letter = agent.name.getFirst()
                }

                else -> {
                    val fallback = agent.email
                    if (!fallback.isNullOrEmpty()) {
                        letter = fallback.getFirst()
                    }
                }
            }
        }
        is Assignee.GroupAssignee -> {
            // Groups use their name alone, so a group name starting with an ideographic character
            // still yields that character.
            val groupName = group.name
            if (groupName.isNotEmpty()) {
                letter = groupName.getFirst()
            }
        }
    }

    return letter
}

/**
 * There is no email fallback here: an empty or ideographic string gives "", and "support" gives
 * "s".
 */
internal fun String.getInitials(): String {
    return if (isEmpty() || StringUtils.startsWithIdeographic(this)) {
        ""
    } else {
        getFirst()
    }
}
