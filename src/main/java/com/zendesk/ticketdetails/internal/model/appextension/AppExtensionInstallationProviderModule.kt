/*
 * Dagger module that binds AppExtensionInstallationProvider to the singleton
 * AppExtensionInstallationStore, so consumers read whatever setInstallation last stored.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.provider.AppExtensionInstallationProvider

import dagger.Binds
import dagger.Module

@Module
internal interface AppExtensionInstallationProviderModule {

    @Binds
    fun bindAppExtensionInstallationProvider(
        appExtensionInstallationStore: AppExtensionInstallationStore
    ): AppExtensionInstallationProvider
}
