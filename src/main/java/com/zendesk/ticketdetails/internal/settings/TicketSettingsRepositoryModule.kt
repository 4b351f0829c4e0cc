/*
 * Dagger module that binds TicketSettingsRepositoryImpl as TicketSettingsRepository, so injecting
 * the interface yields this implementation.
 */
package com.zendesk.ticketdetails.internal.settings

import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class TicketSettingsRepositoryModule {

    @Binds
    internal abstract fun bindTicketSettingsRepository(impl: TicketSettingsRepositoryImpl): TicketSettingsRepository
}
