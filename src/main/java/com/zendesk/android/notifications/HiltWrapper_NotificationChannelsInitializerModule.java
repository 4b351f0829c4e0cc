/*
 * Dagger module whose only role is to pull NotificationChannelsInitializerModule's bindings in
 * through includes.
 */
package com.zendesk.android.notifications;

@dagger.Module(
    includes = com.zendesk.android.notifications.NotificationChannelsInitializerModule.class
)
public final class HiltWrapper_NotificationChannelsInitializerModule {
}
