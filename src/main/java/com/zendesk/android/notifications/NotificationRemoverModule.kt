package com.zendesk.android.notifications

import com.zendesk.base.notification.NotificationCleaner
import dagger.Binds
import dagger.Module

@Module
interface NotificationRemoverModule {

    /**
     * Every NotificationCleaner injection resolves to NotificationCleanerImpl.
     */
    @Binds
    fun bindNotificationRemover(notificationRemoverImpl: NotificationCleanerImpl): NotificationCleaner
}
