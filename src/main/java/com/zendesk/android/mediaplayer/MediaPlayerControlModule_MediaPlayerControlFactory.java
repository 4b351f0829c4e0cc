/*
 * A Dagger factory that supplies MediaPlayerControl by calling
 * MediaPlayerControlModule.mediaPlayerControl with a Context taken from the provider.
 */
package com.zendesk.android.mediaplayer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MediaPlayerControlModule_MediaPlayerControlFactory implements Factory<MediaPlayerControl> {
  private final MediaPlayerControlModule module;

  private final Provider<Context> contextProvider;

  public MediaPlayerControlModule_MediaPlayerControlFactory(MediaPlayerControlModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPlayerControl get() {
    // Each get fetches the context again and calls the module again, so this factory caches
    // nothing itself.
    return mediaPlayerControl(module, contextProvider.get());
  }

  public static MediaPlayerControlModule_MediaPlayerControlFactory create(
      MediaPlayerControlModule module, Provider<Context> contextProvider) {
    return new MediaPlayerControlModule_MediaPlayerControlFactory(module, contextProvider);
  }

  public static MediaPlayerControl mediaPlayerControl(MediaPlayerControlModule instance,
      Context context) {
    // Throws if the module method returns null, so a null never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.mediaPlayerControl(context));
  }
}
