/*
 * Empty Dagger module that only adds RequestContextCommandInvokerModule to the graph through
 * includes.
 */
package com.zendesk.appextension.internal.command.context;

@dagger.Module(
    includes = RequestContextCommandInvokerModule.class
)
public final class HiltWrapper_RequestContextCommandInvokerModule {
}
