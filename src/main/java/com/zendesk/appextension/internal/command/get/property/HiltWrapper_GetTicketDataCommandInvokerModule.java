/*
 * Empty Dagger module that pulls in GetTicketDataCommandInvokerModule through its includes list.
 */
package com.zendesk.appextension.internal.command.get.property;

@dagger.Module(
    includes = GetTicketDataCommandInvokerModule.class
)
public final class HiltWrapper_GetTicketDataCommandInvokerModule {
}
