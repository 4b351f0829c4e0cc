/*
 * Empty Dagger module that only includes InvokeNotifyCommandInvokerModule.
 */
package com.zendesk.appextension.internal.command.invoke.event;

@dagger.Module(
    includes = InvokeNotifyCommandInvokerModule.class
)
public final class HiltWrapper_InvokeNotifyCommandInvokerModule {
}
