/*
 * Links session lifecycle events to the notification store: starting a session does nothing, and
 * ending one wipes every stored push notification.
 */
package com.zendesk.android.notifications.db

import com.zendesk.android.coroutines.AppCoroutineDispatchers
import com.zendesk.android.overmind.OvermindListener
import javax.inject.Inject
import kotlinx.coroutines.withContext

class NotificationDatabaseOvermindListener @Inject constructor(private val notificationDatabase: NotificationDatabase,
                                                               private val coroutineDispatchers: AppCoroutineDispatchers
) : OvermindListener
{
    override suspend fun onSessionStarted()
    {
    }

    override suspend fun onSessionEnded()
    {
        // Room does not allow clearAllTables on the main thread, so it runs on the IO dispatcher.
        withContext(coroutineDispatchers.io) { notificationDatabase.clearAllTables() }
    }
}
