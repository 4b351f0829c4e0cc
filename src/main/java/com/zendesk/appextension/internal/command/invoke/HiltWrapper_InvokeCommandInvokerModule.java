/*
 * Empty Dagger module that brings in InvokeCommandInvokerModule via its includes attribute.
 */
package com.zendesk.appextension.internal.command.invoke;

@dagger.Module(
    includes = InvokeCommandInvokerModule.class
)
public final class HiltWrapper_InvokeCommandInvokerModule {
}
