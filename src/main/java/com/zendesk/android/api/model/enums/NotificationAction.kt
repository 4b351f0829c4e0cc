/*
 * Lists the notification action types as enum constants, each holding the exact string that
 * getApiValue returns, and marks two of them as comment actions.
 */
package com.zendesk.android.api.model.enums

import com.zendesk.api2.model.enums.ApiEnum

/**
 * Enum representing the notification action types.
 */
enum class NotificationAction(private val value: String) : ApiEnum {
    ASSIGNMENT("ASSIGNMENT"),
    GROUP_ASSIGNMENT("GROUP_ASSIGNMENT"),
    COLLABORATION_ADDED("COLLABORATION_ADDED"),
    COMMENT("COMMENT"),
    NEW_TICKET("NEW_TICKET"),
    FOLLOWER_ADDED("FOLLOWER_ADDED"),
    EMAIL_CC_ADDED("EMAIL_CC_ADDED"),
    MESSAGING_TICKET_ASSIGNED("MESSAGING_TICKET_ASSIGNED"),
    MESSAGING_MESSAGE_ADDED("MESSAGING_MESSAGE_ADDED"),
    MESSAGING_TICKET_REMOVED("MESSAGING_TICKET_REMOVED");

    override fun shouldLowerCase(): Boolean = false

    override fun getApiValue(): String = value

    /**
     * Returns true if this action type represents a comment action (COMMENT or MESSAGING_MESSAGE_ADDED)
     */
    fun isCommentAction(): Boolean {
        // Every constant is listed and there is no else branch, so adding a constant will not
        // compile until it is placed on the comment or non-comment side.
        return when (this) {
            COMMENT, MESSAGING_MESSAGE_ADDED -> true
            ASSIGNMENT, GROUP_ASSIGNMENT, COLLABORATION_ADDED, NEW_TICKET,
            FOLLOWER_ADDED, EMAIL_CC_ADDED, MESSAGING_TICKET_ASSIGNED,
            MESSAGING_TICKET_REMOVED -> false
        }
    }
}
