/*
 * Dagger module whose only role is to pull NotificationRemoverModule's bindings in through
 * includes.
 */
package com.zendesk.android.notifications;

@dagger.Module(
    includes = com.zendesk.android.notifications.NotificationRemoverModule.class
)
public final class HiltWrapper_NotificationRemoverModule {
}
