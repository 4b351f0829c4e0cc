/*
 * Empty Dagger module whose only job is to include MigrationsModule and its bindings.
 */
package com.zendesk.android.migration;

@dagger.Module(
    includes = MigrationsModule.class
)
public final class HiltWrapper_MigrationsModule {
}
