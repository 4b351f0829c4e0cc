/*
 * Converts between the two notification kind enums by constant name, in both directions.
 */
package com.zendesk.appextension.notify

import com.zendesk.android.navigation.Destination

/** The notification kind as the navigation destination carries it, and back; the names match one to one. */
internal fun AppExtensionNotification.Kind.toKind(): Destination.NotifyAppExtension.Kind =
    Destination.NotifyAppExtension.Kind.valueOf(name)

/**
 * valueOf throws IllegalArgumentException if a name has no match on this side.
 */
internal fun Destination.NotifyAppExtension.Kind.toKind(): AppExtensionNotification.Kind =
    AppExtensionNotification.Kind.valueOf(name)
