/*
 * Dagger module whose only job is to pull RemoteConfigModule into the Hilt component graph.
 */
package com.zendesk.android.remoteconfig;

import dagger.Module;

@Module(
    includes = {
      RemoteConfigModule.class
    }
)
public final class HiltWrapper_RemoteConfigModule {
}
