/*
 * Dagger module that only includes CurrentUserIdProviderModule, bringing its bindings into the
 * graph.
 */
package com.zendesk.android.storage;

@dagger.Module(
  includes = {
    CurrentUserIdProviderModule.class
  }
)
public final class HiltWrapper_CurrentUserIdProviderModule {
}
