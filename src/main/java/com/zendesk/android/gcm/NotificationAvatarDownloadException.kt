/*
 * An IllegalStateException subtype whose message and cause default to null.
 */
package com.zendesk.android.gcm

class NotificationAvatarDownloadException(
    message: String? = null,
    cause: Throwable? = null,
) : IllegalStateException(message, cause)
