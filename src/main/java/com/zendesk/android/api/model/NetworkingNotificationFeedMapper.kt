/*
 * Maps one networking feed item to a NotificationFeedItem. The id, timestamp and read flag come
 * from the item itself, and the action, actor and ticket fields come from its nested notification.
 * Subject, description and comment text are read by position from the notification's bodyArgs
 * list. A missing notification, a missing list or a short list gives an empty string rather than
 * null. Which slot holds the subject depends on the action.
 */
package com.zendesk.android.api.model

import com.zendesk.android.api.model.enums.NotificationAction.*
import javax.inject.Inject

class NetworkingNotificationFeedMapper @Inject constructor() {

    fun toNotificationFeed(networkingNotificationFeedItem: NetworkingNotificationFeedItem): NotificationFeedItem {
        val notification = networkingNotificationFeedItem.notification
        return NotificationFeedItem(
            notification?.action,
            notification?.actorId,
            notification?.actorName,
            notification?.ticketId,
            notification?.getTicketSubject() ?: "",
            notification?.getTicketDescription() ?: "",
            notification?.getComment() ?: "",
            networkingNotificationFeedItem.notificationId,
            networkingNotificationFeedItem.timestamp,
            networkingNotificationFeedItem.read
        )
    }

    private fun NetworkingNotificationFeedItem.Notification.getTicketSubject(): String {
        // Messaging actions read the subject from index 2, while all other actions and a null
        // action read index 0; e.g. bodyArgs ["a","b","c"] gives "c" for MESSAGING_TICKET_ASSIGNED
        // and "a" for COMMENT.
        val ticketSubjectPosition = when (action) {
            NEW_TICKET, COMMENT, ASSIGNMENT, GROUP_ASSIGNMENT, FOLLOWER_ADDED, EMAIL_CC_ADDED, COLLABORATION_ADDED, null ->
                BODY_ARGS_TICKET_SUBJECT_POS
            MESSAGING_MESSAGE_ADDED,
            MESSAGING_TICKET_ASSIGNED,
            MESSAGING_TICKET_REMOVED -> BODY_ARGS_MESSAGING_TICKET_SUBJECT_POS
        }
        return bodyArgs.getOrEmpty(ticketSubjectPosition)
    }

    private fun NetworkingNotificationFeedItem.Notification.getTicketDescription(): String {
        return bodyArgs.getOrEmpty(BODY_ARGS_TICKET_DESC_POS)
    }

    private fun NetworkingNotificationFeedItem.Notification.getComment(): String {
        // Only comment actions read index 2; any other action, or a null action, gives an empty
        // comment.
        return if (action?.isCommentAction() == true) {
            bodyArgs.getOrEmpty(BODY_ARGS_COMMENT_POS)
        } else {
            ""
        }
    }

    private fun List<String>?.getOrEmpty(position: Int): String {
        // Only the upper bound is checked, which is enough because every position passed in is a
        // non-negative constant; e.g. a two-element list at position 2 returns "".
        return if (this != null && position < size) get(position) else ""
    }

    companion object {
        private const val BODY_ARGS_TICKET_SUBJECT_POS = 0
        private const val BODY_ARGS_TICKET_DESC_POS = 1
        private const val BODY_ARGS_COMMENT_POS = 2
        /**
         * This is the same index as BODY_ARGS_COMMENT_POS, so the slot that holds the comment for
         * comment actions holds the subject for messaging actions.
         */
        private const val BODY_ARGS_MESSAGING_TICKET_SUBJECT_POS = 2
    }

}
