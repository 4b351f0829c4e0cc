/*
 * Resolves AppInstanceGuidProvider to the singleton AppInstanceGuidStore, so provider readers see
 * the guid that the init command writes.
 */
package com.zendesk.appextension.internal.command.init

import com.zendesk.appextension.provider.AppInstanceGuidProvider
import dagger.Binds
import dagger.Module

@Module
internal interface AppInstanceGuidProviderModule {

    @Binds
    fun bindAppExtensionInstanceGuidProvider(
        appInstanceGuidStore: AppInstanceGuidStore,
    ): AppInstanceGuidProvider
}
