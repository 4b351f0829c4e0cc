/*
 * Empty Dagger module that exists to include ViewportSizeCommandInvokerModule.
 */
package com.zendesk.appextension.internal.command.get.property;

@dagger.Module(
    includes = ViewportSizeCommandInvokerModule.class
)
public final class HiltWrapper_ViewportSizeCommandInvokerModule {
}
