package com.zendesk.android.gcm

import com.zendesk.android.api.model.PushNotification

/**
 * Closed set of push outcomes. NotificationUpdateParser.parse returns only the two badge cases,
 * and PassToSmooch carries a string map.
 */
sealed class PushAction {
    data class PassToSmooch(val bundle: Map<String, String>) : PushAction()
    data class UpdateBadge(val unreadNotificationsCount: Int) : PushAction()
    data class UpdateBadgeAndPostPushNotification(
        val unreadNotificationsCount: Int,
        val pushNotification: PushNotification
    ) : PushAction()
}
