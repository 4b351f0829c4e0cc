/*
 * Pulls the bindings of TicketSettingsRepositoryModule into the Hilt component as an included
 * Dagger module.
 */
package com.zendesk.ticketdetails.internal.settings;

@dagger.Module(
    includes = TicketSettingsRepositoryModule.class
)
public final class HiltWrapper_TicketSettingsRepositoryModule {
}
