package com.zendesk.android.notifications

import com.zendesk.android.overmind.OvermindListener
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class NotificationChannelsInitializerModule {

    /**
     * Adds the initializer to the OvermindListener set so it receives session events.
     */
    @Binds
    @IntoSet
    abstract fun bindNotificationChannelsInitializer(
        impl: NotificationChannelsInitializer
    ): OvermindListener
}
