/*
 * Marks a notification post that failed for being too large.
 */
package com.zendesk.android.gcm

internal class NotificationTooLargeException(message: String, cause: Throwable? = null) :
    IllegalStateException(message, cause)
