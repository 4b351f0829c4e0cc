/*
 * Dagger module that supplies the singleton AppExtensionTicketStore wherever an
 * AppExtensionTicketProvider is injected.
 */
package com.zendesk.ticketdetails.internal.model.appextension

import com.zendesk.appextension.provider.AppExtensionTicketProvider

import dagger.Binds
import dagger.Module

@Module
internal interface AppExtensionTicketProviderModule {

    @Binds
    fun bindAppExtensionTicketProvider(appExtensionTicketStore: AppExtensionTicketStore): AppExtensionTicketProvider
}
