/*
 * Turns an incoming push notification, together with the notifications grouped with it, into an
 * AndroidNotificationContent that describes what to display. createAndroidNotificationContent is
 * the only public entry point. It picks a title, a generic initial-based avatar, an expanded body
 * and open-action details, each chosen from the notification's action by exhaustive when blocks.
 * Whether a real user avatar should be shown depends on the action and on all grouped
 * notifications sharing one actor. No state is kept between calls: the application context
 * supplies string resources, and failures while bolding commenter names go to the crash logger.
 */
package com.zendesk.android.gcm

import android.content.Context
import com.zendesk.android.R
import com.zendesk.android.api.model.PushNotification
import com.zendesk.android.api.model.enums.NotificationAction
import com.zendesk.android.avatars.AvatarsUtil
import com.zendesk.android.util.TextFormatUtil
import com.zendesk.android.util.UsersUtil
import com.zendesk.base.CrashlyticsLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import android.graphics.Bitmap
import android.graphics.Typeface
import javax.inject.Inject

class NotificationContentFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val crashlytics: CrashlyticsLogger,
    private val scarlettNotificationManager: ScarlettNotificationManager
) {
    fun createAndroidNotificationContent(
        incomingNotification: PushNotification,
        groupedNotifications: List<PushNotification>
    ): AndroidNotificationContent {
        // The grouped list size drives both the title and the badge number. For example, 3 grouped
        // comments give the plural comments title formatted with 3 and a notificationNumber of 3,
        // while a single notification gives a null number.
        val numberOfGroupedNotifications = groupedNotifications.size
        // A user avatar is allowed only for new tickets, comments and messaging messages, and only
        // when every grouped notification has the same actor; an empty list also passes, since it
        // has zero distinct actors.
        val showAvatar =
            canShowAvatar(incomingNotification.action) &&
                isAllSameActor(groupedNotifications)

        return AndroidNotificationContent(
            notificationKey = scarlettNotificationManager.getNotificationKey(incomingNotification),
            title = buildTitleString(incomingNotification, numberOfGroupedNotifications),
            content = incomingNotification.ticketSubject,
            genericAvatar = getGenericAvatarBitmap(incomingNotification),
            expandedContent = getExpandedNotificationContent(incomingNotification, groupedNotifications),
            notificationNumber = numberOfGroupedNotifications.takeIf { it > 1 },
            shouldShowUserAvatar = showAvatar,
            actorId = incomingNotification.actorId,
            openActionDetails = createOpenActionDetails(incomingNotification)
        )
    }

    /**
     * The request code is derived from the notification's hashCode, so two notifications with
     * equal hash codes get the same request code.
     */
    private fun createOpenActionDetails(
        notification: PushNotification
    ): OpenActionDetails {
        return OpenActionDetails(
            requestCode = notification.hashCode(),
            ticketId = notification.ticketId,
            actionName = notification.action.apiValue
        )
    }

    /**
     * Every action is listed with no else branch, so adding a NotificationAction value forces a
     * decision here, in buildTitleString and in getExpandedContentType.
     */
    private fun canShowAvatar(action: NotificationAction) = when (action) {
        NotificationAction.NEW_TICKET,
        NotificationAction.COMMENT,
        NotificationAction.MESSAGING_MESSAGE_ADDED -> true

        NotificationAction.ASSIGNMENT,
        NotificationAction.GROUP_ASSIGNMENT,
        NotificationAction.COLLABORATION_ADDED,
        NotificationAction.FOLLOWER_ADDED,
        NotificationAction.EMAIL_CC_ADDED,
        NotificationAction.MESSAGING_TICKET_ASSIGNED,
        NotificationAction.MESSAGING_TICKET_REMOVED -> false
    }

    private fun buildTitleString(
        incomingNotification: PushNotification,
        groupedNotificationsSize: Int
    ) = when (incomingNotification.action) {
        NotificationAction.NEW_TICKET -> context.resources.getString(R.string.notification_new_ticket)
        NotificationAction.COMMENT,
        NotificationAction.MESSAGING_MESSAGE_ADDED -> {
            // Only more than one grouped notification switches to the plural string, which takes
            // the count as its format argument.
            if (groupedNotificationsSize > 1) {
                context.resources.getString(
                    R.string.notification_multiple_new_comments,
                    groupedNotificationsSize
                )
            } else {
                context.resources.getString(R.string.notification_new_comment)
            }
        }

        NotificationAction.ASSIGNMENT,
        NotificationAction.MESSAGING_TICKET_ASSIGNED -> {
            context.resources.getString(R.string.notification_ticket_assigned_to_you)
        }

        // groupName is passed directly as the format argument, so if it is null the title shows
        // the text "null".
        NotificationAction.GROUP_ASSIGNMENT -> context.resources.getString(
            R.string.notification_ticket_assigned_to_group,
            incomingNotification.groupName
        )

        NotificationAction.COLLABORATION_ADDED -> context.resources.getString(R.string.notification_ccd)
        NotificationAction.FOLLOWER_ADDED -> context.resources.getString(R.string.notification_added_as_follower)
        NotificationAction.EMAIL_CC_ADDED -> context.resources.getString(R.string.notification_email_ccd)
        // Removal notifications get an empty title.
        NotificationAction.MESSAGING_TICKET_REMOVED -> ""
    }

    private fun getGenericAvatarBitmap(incomingNotification: PushNotification): Bitmap? {
        // The check is on actorId, not actorName, so a notification with an actor id but no name
        // still reaches getDisplayInitial with that missing name.
        if (incomingNotification.actorId != null) {
            val displayInitial = UsersUtil.getDisplayInitial(incomingNotification.actorName)
            return AvatarsUtil.getGenericAvatarNotificationBitmap(displayInitial)
        } else {
            return null
        }
    }

    private fun getExpandedNotificationContent(
        incomingNotification: PushNotification,
        groupedNotifications: List<PushNotification>,
    ) = when (getExpandedContentType(incomingNotification.action)) {
        ExpandedContentType.CONVERSATION ->
            createConversationExpandedContent(incomingNotification, groupedNotifications)

        ExpandedContentType.BIG_TEXT ->
            createBigTextExpandedContent(incomingNotification)
    }

    private fun createConversationExpandedContent(
        incomingNotification: PushNotification,
        groupedNotifications: List<PushNotification>,
    ): ExpandedNotificationContent.Conversation {
        // The lines are the ticket subject first, followed by one formatted line per grouped
        // notification in list order; for example, two grouped comments yield three lines.
        val firstMessage: List<CharSequence> = listOf(incomingNotification.ticketSubject)

        val nextMessages: List<CharSequence> = groupedNotifications.map { notification ->
            val commentText = context.getString(
                R.string.notification_grouped_item_summary,
                notification.actorName,
                notification.comment
            )

            // Bolds the actor's name inside the formatted summary line.
            tryApplyBoldToCommenter(commentText, notification.actorName)
        }

        return ExpandedNotificationContent.Conversation(
            summary = incomingNotification.ticketSubject,
            lines = firstMessage + nextMessages,
        )
    }

    private fun createBigTextExpandedContent(incomingNotification: PushNotification) =
        ExpandedNotificationContent.BigText(
            subject = incomingNotification.ticketSubject,
            content = incomingNotification.ticketDescription,
        )

    private fun getExpandedContentType(action: NotificationAction) = when (action) {
        NotificationAction.NEW_TICKET,
        NotificationAction.COMMENT,
        NotificationAction.MESSAGING_MESSAGE_ADDED -> ExpandedContentType.CONVERSATION

        NotificationAction.ASSIGNMENT,
        NotificationAction.GROUP_ASSIGNMENT,
        NotificationAction.COLLABORATION_ADDED,
        NotificationAction.FOLLOWER_ADDED,
        NotificationAction.EMAIL_CC_ADDED,
        NotificationAction.MESSAGING_TICKET_ASSIGNED,
        NotificationAction.MESSAGING_TICKET_REMOVED -> ExpandedContentType.BIG_TEXT
    }

    /**
     * Any formatting exception is recorded and the plain line is returned instead, so one bad name
     * never stops the notification from being built.
     */
    private fun tryApplyBoldToCommenter(line: String, commenter: String?): CharSequence {
        return try {
            TextFormatUtil.applyTypefaceToText(line, commenter, Typeface.BOLD)
        } catch (e: Exception) {
            crashlytics.recordException(e)
            line
        }
    }

    /**
     * Null actor ids count as one distinct value. For example, ids [5, 5, null] give 2 distinct
     * values, so the result is false.
     */
    private fun isAllSameActor(groupedNotifications: List<PushNotification>) =
        groupedNotifications.map { it.actorId }.distinct().size < 2

    private enum class ExpandedContentType { CONVERSATION, BIG_TEXT }
}
