package com.zendesk.android.gcm

/**
 * Identifies a posted notification as NotificationManager does: by tag and id.
 */
data class NotificationKey(val tag: String?, val id: Int)
