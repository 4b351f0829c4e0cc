/*
 * The notification payload: title, message, kind and how long to show it; an infinite duration
 * means no timer.
 */
package com.zendesk.appextension.notify

import kotlin.time.Duration

/** A message an app extension asks the host to show: the installation's name as title, then the app's text. */
data class AppExtensionNotification(
    val title: String,
    val message: String,
    val kind: Kind,
    val duration: Duration,
) {
    /**
     * These names must match the destination's Kind, because KindMapping converts by name.
     */
    enum class Kind { NOTICE, ALERT, ERROR }
}
