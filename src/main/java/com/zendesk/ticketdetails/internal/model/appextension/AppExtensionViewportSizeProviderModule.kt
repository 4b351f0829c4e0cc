/*
 * Dagger module that supplies AppExtensionScreenDimensionsStore wherever an
 * AppExtensionScreenDimensionsProvider is injected. The @Binds method is abstract and is never
 * called directly.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.provider.AppExtensionScreenDimensionsProvider

import dagger.Binds
import dagger.Module

@Module
internal interface AppExtensionViewportSizeProviderModule {

    @Binds
    fun bindAppExtensionScreenDimensionsProvider(
        appExtensionScreenDimensionsStore: AppExtensionScreenDimensionsStore,
    ): AppExtensionScreenDimensionsProvider
}
