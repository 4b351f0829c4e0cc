/*
 * Reports whether an active status-bar notification has the given tag and id.
 */
@file:JvmName("NotificationSenderKt")

package com.zendesk.android.gcm

import android.app.NotificationManager

internal fun NotificationManager.isNotificationDisplayed(key: NotificationKey) =
    activeNotifications.map { NotificationKey(it.tag, it.id) }.contains(key)
