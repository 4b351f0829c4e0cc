/*
 * Empty Dagger module whose only job is to include ChatConnectionInitializerModule and its
 * bindings.
 */
package com.zendesk.android.networking;

@dagger.Module(
    includes = ChatConnectionInitializerModule.class
)
public final class HiltWrapper_ChatConnectionInitializerModule {
}
