/*
 * Kinds of push notification, each paired with the string code that the converter writes to and
 * matches from the database.
 */
package com.zendesk.android.notifications.db

enum class PushNotificationAction(val code: String)
{
    /**
     * Stored rows hold these codes, so changing a code leaves older rows with no matching entry.
     */
    ASSIGNMENT("assignment"),
    GROUP_ASSIGNMENT("group_assignment"),
    COLLABORATION_ADDED("collaboration_added"),
    COMMENT("comment"),
    NEW_TICKET("new_ticket"),
    FOLLOWER_ADDED("follower_added"),
    EMAIL_CC_ADDED("email_cc_added"),
    MESSAGING_TICKET_ASSIGNED("messaging_ticket_added"),
    MESSAGING_MESSAGE_ADDED("messaging_message_added"),
    MESSAGING_TICKET_REMOVED("messaging_ticket_removed")
}
