/*
 * Publishes whether the app may post notifications as a StateFlow. The value is read through
 * NotificationManagerCompat when the singleton is built and again on each refresh, and the flow
 * emits only when the answer changes.
 */
package com.zendesk.android.notifications.banner

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking

/**
 * Whether the user lets the app post notifications; refreshed on request (the user may change it in the system
 * settings while the app runs).
 */
@Singleton
class NotificationPermissionChecker @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val enabled = MutableStateFlow(check())

    val areNotificationsEnabledFlow: StateFlow<Boolean> = enabled.asStateFlow()

    suspend fun refresh() {
        enabled.value = check()
    }

    /**
     * For callers outside coroutines. refresh never suspends, so this returns at once.
     */
    fun refreshBlocking() = runBlocking { refresh() }

    private fun check() = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
