package com.zendesk.android.notifications

import com.zendesk.android.api.model.enums.NotificationAction
import com.zendesk.android.notifications.db.PushNotification
import com.zendesk.android.notifications.db.PushNotificationAction
import java.time.Instant
import com.zendesk.android.api.model.PushNotification as ApiPushNotification

/**
 * ticketId is force-unwrapped, so an API notification without a ticket ID throws
 * NullPointerException here. timestamp is epoch milliseconds: 1500 becomes an Instant 1.5 seconds
 * after the epoch.
 */
internal fun ApiPushNotification.toDbPushNotification(): PushNotification =
    PushNotification(
        notificationId = notificationId,
        actorName = actorName,
        action = action.toDbNotificationAction(),
        actorId = actorId,
        ticketId = ticketId!!,
        timestamp = Instant.ofEpochMilli(timestamp),
        groupName = groupName,
        comment = comment,
        ticketSubject = ticketSubject,
        ticketDescription = ticketDescription
    )

/**
 * Reverses toDbPushNotification. toEpochMilli drops sub-millisecond precision, which never occurs
 * for Instants built from epoch milliseconds.
 */
fun PushNotification.toApiPushNotification(): ApiPushNotification =
    ApiPushNotification(
        notificationId = notificationId,
        actorName = actorName,
        action = action.toApiNotificationAction(),
        actorId = actorId,
        ticketId = ticketId,
        timestamp = timestamp.toEpochMilli(),
        groupName = groupName,
        comment = comment,
        ticketSubject = ticketSubject,
        ticketDescription = ticketDescription
    )

/**
 * The when has no else branch. Adding a NotificationAction constant therefore fails compilation
 * until it is mapped here.
 */
private fun NotificationAction.toDbNotificationAction(): PushNotificationAction =
    when (this) {
        NotificationAction.NEW_TICKET -> PushNotificationAction.NEW_TICKET
        NotificationAction.ASSIGNMENT -> PushNotificationAction.ASSIGNMENT
        NotificationAction.GROUP_ASSIGNMENT -> PushNotificationAction.GROUP_ASSIGNMENT
        NotificationAction.EMAIL_CC_ADDED -> PushNotificationAction.EMAIL_CC_ADDED
        NotificationAction.FOLLOWER_ADDED -> PushNotificationAction.FOLLOWER_ADDED
        NotificationAction.COLLABORATION_ADDED -> PushNotificationAction.COLLABORATION_ADDED
        NotificationAction.COMMENT -> PushNotificationAction.COMMENT
        NotificationAction.MESSAGING_TICKET_ASSIGNED -> PushNotificationAction.MESSAGING_TICKET_ASSIGNED
        NotificationAction.MESSAGING_MESSAGE_ADDED -> PushNotificationAction.MESSAGING_MESSAGE_ADDED
        NotificationAction.MESSAGING_TICKET_REMOVED -> PushNotificationAction.MESSAGING_TICKET_REMOVED
    }

/**
 * Mirrors toDbNotificationAction; both mappings must be updated together when an action is added.
 */
private fun PushNotificationAction.toApiNotificationAction(): NotificationAction =
    when (this) {
        PushNotificationAction.NEW_TICKET -> NotificationAction.NEW_TICKET
        PushNotificationAction.ASSIGNMENT -> NotificationAction.ASSIGNMENT
        PushNotificationAction.GROUP_ASSIGNMENT -> NotificationAction.GROUP_ASSIGNMENT
        PushNotificationAction.EMAIL_CC_ADDED -> NotificationAction.EMAIL_CC_ADDED
        PushNotificationAction.FOLLOWER_ADDED -> NotificationAction.FOLLOWER_ADDED
        PushNotificationAction.COLLABORATION_ADDED -> NotificationAction.COLLABORATION_ADDED
        PushNotificationAction.COMMENT -> NotificationAction.COMMENT
        PushNotificationAction.MESSAGING_TICKET_ASSIGNED -> NotificationAction.MESSAGING_TICKET_ASSIGNED
        PushNotificationAction.MESSAGING_MESSAGE_ADDED -> NotificationAction.MESSAGING_MESSAGE_ADDED
        PushNotificationAction.MESSAGING_TICKET_REMOVED -> NotificationAction.MESSAGING_TICKET_REMOVED
    }
