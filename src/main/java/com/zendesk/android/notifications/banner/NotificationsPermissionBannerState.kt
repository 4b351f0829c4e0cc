/*
 * Tells the UI whether to show the notifications-permission banner.
 */
package com.zendesk.android.notifications.banner

data class NotificationsPermissionBannerState(val shouldShowBanner: Boolean)
