/*
 * Dagger module binding TicketLoadManager to TicketLoadManagerImpl, which Dagger builds through
 * its injected constructor.
 */
package com.zendesk.ticketdetails.internal

import dagger.Module
import dagger.Provides

@Module
@Suppress("unused")
internal class TicketLoadModule {

    @Provides
    @JvmName("ticketLoadManager\$ticket_details_release")
    internal fun ticketLoadManager(impl: TicketLoadManagerImpl): TicketLoadManager = impl
}
