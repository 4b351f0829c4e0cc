/*
 * Binds RemoteConfigImpl as the implementation for both RemoteConfig and
 * RemoteConfigUpdateListener, so injecting either interface yields that class.
 */
package com.zendesk.android.remoteconfig

import com.zendesk.base.remoteconfig.RemoteConfig
import dagger.Binds
import dagger.Module

@Module
abstract class RemoteConfigModule {

    @Binds
    abstract fun bindRemoteConfig(impl: RemoteConfigImpl): RemoteConfig

    @Binds
    abstract fun bindsRemoteConfigUpdateListener(
        impl: RemoteConfigImpl
    ): RemoteConfigUpdateListener
}
