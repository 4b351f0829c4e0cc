/*
 * Dagger module that makes every injection of AppExtensionCurrentUserProvider receive the
 * singleton AppExtensionCurrentUserStore, so readers and the writer share one instance.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.provider.AppExtensionCurrentUserProvider

import dagger.Binds
import dagger.Module

@Module
internal interface AppExtensionCurrentUserProviderModule {

    @Binds
    fun bindAppExtensionCurrentUserProvider(
        appExtensionCurrentUserStore: AppExtensionCurrentUserStore
    ): AppExtensionCurrentUserProvider
}
