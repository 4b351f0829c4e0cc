/*
 * A Dagger module that brings in the bindings of ProblemTicketNavigatorModule through its includes
 * list.
 */
package com.zendesk.android.ticketdetails.properties.editing;

@dagger.Module(
    includes = ProblemTicketNavigatorModule.class
)
public final class HiltWrapper_ProblemTicketNavigatorModule {
}
