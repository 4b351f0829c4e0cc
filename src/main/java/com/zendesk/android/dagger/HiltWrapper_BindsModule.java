/*
 * Empty Dagger module that only includes BindsModule's bindings.
 */
package com.zendesk.android.dagger;

@dagger.Module(
    includes = BindsModule.class
)
public final class HiltWrapper_BindsModule {
}
