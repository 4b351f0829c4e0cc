/*
 * Dagger module that only includes AppExtensionViewportSizeProviderModule's bindings, adding none.
 */
package com.zendesk.ticketdetails.internal.model.appextension;

@dagger.Module(includes = AppExtensionViewportSizeProviderModule.class)
public final class HiltWrapper_AppExtensionViewportSizeProviderModule {
}
