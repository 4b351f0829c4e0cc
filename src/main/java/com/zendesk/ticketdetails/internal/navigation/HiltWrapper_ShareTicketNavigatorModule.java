/*
 * Pulls the bindings of ShareTicketNavigatorModule into the Hilt component as an included Dagger
 * module.
 */
package com.zendesk.ticketdetails.internal.navigation;

@dagger.Module(
    includes = ShareTicketNavigatorModule.class
)
public final class HiltWrapper_ShareTicketNavigatorModule {
}
