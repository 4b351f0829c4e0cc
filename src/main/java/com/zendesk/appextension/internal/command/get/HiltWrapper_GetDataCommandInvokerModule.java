/*
 * Empty Dagger module that only adds GetDataCommandInvokerModule to the graph through includes.
 */
package com.zendesk.appextension.internal.command.get;

@dagger.Module(
    includes = GetDataCommandInvokerModule.class
)
public final class HiltWrapper_GetDataCommandInvokerModule {
}
