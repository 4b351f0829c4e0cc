/*
 * Empty Dagger module that includes AppInstanceGuidProviderModule and contributes nothing else.
 */
package com.zendesk.appextension.internal.command.init;

@dagger.Module(
    includes = AppInstanceGuidProviderModule.class
)
public final class HiltWrapper_AppInstanceGuidProviderModule {
}
