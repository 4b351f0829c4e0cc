/*
 * Converts an app extension notification into the router's notify destination, copying title,
 * message and duration and mapping the kind through toKind.
 */
@file:JvmName("InvokeNotifyCommandInvokerImplKt")

package com.zendesk.appextension.internal.command.invoke.event

import com.zendesk.android.navigation.Destination
import com.zendesk.appextension.notify.AppExtensionNotification
import com.zendesk.appextension.notify.toKind

internal fun AppExtensionNotification.toDestination(): Destination.NotifyAppExtension {
    return Destination.NotifyAppExtension(
        title = title,
        message = message,
        kind = kind.toKind(),
        duration = duration,
    )
}
