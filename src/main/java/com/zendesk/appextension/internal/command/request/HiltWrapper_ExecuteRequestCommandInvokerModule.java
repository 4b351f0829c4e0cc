/*
 * Empty Dagger module that includes ExecuteRequestCommandInvokerModule and declares nothing
 * itself.
 */
package com.zendesk.appextension.internal.command.request;

@dagger.Module(
    includes = ExecuteRequestCommandInvokerModule.class
)
public final class HiltWrapper_ExecuteRequestCommandInvokerModule {
}
