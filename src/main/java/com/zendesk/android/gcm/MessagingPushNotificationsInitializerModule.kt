/*
 * Adds the initializer to Dagger's multibound set of OvermindListener, exposed only through that
 * interface.
 */
package com.zendesk.android.gcm

import com.zendesk.android.overmind.OvermindListener
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class MessagingPushNotificationsInitializerModule {
    @Binds
    @IntoSet
    abstract fun provideMessagingPushNotificationsInitializer(
        impl: MessagingPushNotificationsInitializer,
    ): OvermindListener
}
