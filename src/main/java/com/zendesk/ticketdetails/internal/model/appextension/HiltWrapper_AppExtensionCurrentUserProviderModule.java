/*
 * Dagger module that only includes AppExtensionCurrentUserProviderModule's bindings, adding none.
 */
package com.zendesk.ticketdetails.internal.model.appextension;

@dagger.Module(includes = AppExtensionCurrentUserProviderModule.class)
public final class HiltWrapper_AppExtensionCurrentUserProviderModule {
}
