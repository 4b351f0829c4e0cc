/*
 * An IllegalStateException subtype carrying a message and an optional cause.
 */
package com.zendesk.android.gcm

internal class CannotPostNotificationException(
    message: String,
    cause: Throwable? = null,
) : IllegalStateException(message, cause)
