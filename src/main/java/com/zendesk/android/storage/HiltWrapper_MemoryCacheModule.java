/*
 * Dagger module that only includes MemoryCacheModule, bringing its bindings into the graph.
 */
package com.zendesk.android.storage;

@dagger.Module(
  includes = {
    MemoryCacheModule.class
  }
)
public final class HiltWrapper_MemoryCacheModule {
}
