/*
 * Dagger module that only includes AppExtensionTicketProviderModule's bindings, adding none.
 */
package com.zendesk.ticketdetails.internal.model.appextension;

@dagger.Module(includes = AppExtensionTicketProviderModule.class)
public final class HiltWrapper_AppExtensionTicketProviderModule {
}
