/*
 * Empty Dagger module whose only role is including GetCurrentUserDataCommandInvokerModule's
 * bindings.
 */
package com.zendesk.appextension.internal.command.get.property;

@dagger.Module(
    includes = GetCurrentUserDataCommandInvokerModule.class
)
public final class HiltWrapper_GetCurrentUserDataCommandInvokerModule {
}
