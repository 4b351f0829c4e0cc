/*
 * Holds the data needed to build one system notification: texts, generic avatar, expanded content,
 * optional badge number, whose avatar to load, and the tap action.
 */
package com.zendesk.android.gcm

import android.graphics.Bitmap

data class AndroidNotificationContent(
    val notificationKey: NotificationKey,

    val title: String,

    val content: String,

    val genericAvatar: Bitmap?,

    val expandedContent: ExpandedNotificationContent,

    val notificationNumber: Int?,

    val shouldShowUserAvatar: Boolean,

    val actorId: Long?,

    val openActionDetails: OpenActionDetails,
)
