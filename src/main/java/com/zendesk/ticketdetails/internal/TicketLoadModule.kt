package com.zendesk.ticketdetails.internal

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
internal class TicketLoadModule {

    @Provides
    internal fun ticketLoadManager(impl: TicketLoadManagerImpl): TicketLoadManager = impl
}
