/*
 * Empty Dagger module that only adds RequestMetadataCommandInvokerModule to the graph through
 * includes.
 */
package com.zendesk.appextension.internal.command;

@dagger.Module(
    includes = RequestMetadataCommandInvokerModule.class
)
public final class HiltWrapper_RequestMetadataCommandInvokerModule {
}
