/*
 * Combines the store's unread count, the permission checker's enabled flag and the banner store's
 * dismissed flag into one state flow.
 */
package com.zendesk.android.ticketlist.drawer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.notifications.NotificationStore
import com.zendesk.android.notifications.banner.NotificationPermissionChecker
import com.zendesk.android.notifications.banner.NotificationsPermissionBannerStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * Badge of the drawer toggle and of the drawer's notifications entry: the unread count, and an error mark while
 * notifications are blocked and the permission banner was dismissed. Null when there is nothing to show.
 */
class NotificationsBadgeViewModel @Inject constructor(
    notificationPermissionChecker: NotificationPermissionChecker,
    notificationStore: NotificationStore,
    notificationsPermissionBannerStore: NotificationsPermissionBannerStore,
) : ViewModel() {

    /**
     * combine emits only once all three flows have given a value, so the state stays null until
     * then; Eagerly starts collecting as soon as the model is created. For example, 3 unread with
     * notifications on gives a count badge. 0 unread with notifications off and the banner
     * dismissed gives an error badge with count 0. 0 unread with notifications on gives null.
     */
    val state: StateFlow<NotificationsBadgeState?> = combine(
        notificationStore.unreadCountFlow,
        notificationPermissionChecker.areNotificationsEnabledFlow,
        notificationsPermissionBannerStore.getBannerDismissedFlow(),
    ) { count, enabled, dismissed ->
        NotificationsBadgeState(unreadNotificationsCount = count, shouldShowError = !enabled && dismissed)
            .takeIf { it.unreadNotificationsCount > 0 || it.shouldShowError }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
