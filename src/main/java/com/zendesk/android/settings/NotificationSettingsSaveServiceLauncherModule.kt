/*
 * Hilt module that binds the launcher interface to its implementation in the singleton component.
 */
package com.zendesk.android.settings

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NotificationSettingsSaveServiceLauncherModule {
    /**
     * Any request for the launcher interface is given the Impl instance.
     */
    @Binds
    abstract fun bindServiceLauncher(impl: NotificationSettingsSaveServiceLauncherImpl): NotificationSettingsSaveServiceLauncher
}
