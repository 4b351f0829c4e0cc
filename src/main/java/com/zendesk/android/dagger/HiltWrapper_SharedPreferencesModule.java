/*
 * Empty Dagger module that only includes SharedPreferencesModule's bindings.
 */
package com.zendesk.android.dagger;

@dagger.Module(
    includes = SharedPreferencesModule.class
)
public final class HiltWrapper_SharedPreferencesModule {
}
