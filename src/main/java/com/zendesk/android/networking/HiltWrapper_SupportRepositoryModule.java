/*
 * Empty Dagger module whose only job is to include SupportRepositoryModule and its bindings.
 */
package com.zendesk.android.networking;

@dagger.Module(
    includes = SupportRepositoryModule.class
)
public final class HiltWrapper_SupportRepositoryModule {
}
