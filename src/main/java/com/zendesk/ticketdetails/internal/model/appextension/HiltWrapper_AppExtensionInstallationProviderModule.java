/*
 * Dagger module that only includes AppExtensionInstallationProviderModule's bindings, adding none.
 */
package com.zendesk.ticketdetails.internal.model.appextension;

@dagger.Module(includes = AppExtensionInstallationProviderModule.class)
public final class HiltWrapper_AppExtensionInstallationProviderModule {
}
