/*
 * Empty Dagger module whose includes list brings in InitCommandInvokerModule.
 */
package com.zendesk.appextension.internal.command.init;

@dagger.Module(
    includes = InitCommandInvokerModule.class
)
public final class HiltWrapper_InitCommandInvokerModule {
}
