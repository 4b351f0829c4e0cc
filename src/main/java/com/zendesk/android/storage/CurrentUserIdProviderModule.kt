/*
 * Dagger module that binds the interface CurrentUserIdProvider to CurrentUserIdProviderImpl
 * wherever it is injected.
 */
package com.zendesk.android.storage

import com.zendesk.base.CurrentUserIdProvider
import dagger.Binds
import dagger.Module

@Module
interface CurrentUserIdProviderModule {

    @Binds
    fun providesCurrentUserIdProvider(provider: CurrentUserIdProviderImpl): CurrentUserIdProvider
}
