/*
 * An empty Dagger module whose only effect is to include
 * MessagingPushNotificationsInitializerModule.
 */
package com.zendesk.android.gcm;

@dagger.Module(includes = MessagingPushNotificationsInitializerModule.class)
public final class HiltWrapper_MessagingPushNotificationsInitializerModule {
}
