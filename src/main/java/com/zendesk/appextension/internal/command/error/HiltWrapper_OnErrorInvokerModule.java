/*
 * Empty Dagger module that only adds OnErrorInvokerModule to the graph through includes.
 */
package com.zendesk.appextension.internal.command.error;

@dagger.Module(
    includes = OnErrorInvokerModule.class
)
public final class HiltWrapper_OnErrorInvokerModule {
}
