/*
 * Wraps MediaPlayerModule.mediaPlayer() as a Dagger factory. Each get() calls the module method
 * again, so whether players are shared depends on the module and the binding scope.
 */
package com.zendesk.ticketdetails.internal.model.edit.callrecordings;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerModule_MediaPlayerFactory implements Factory<MediaPlayer> {
  private final MediaPlayerModule module;

  public MediaPlayerModule_MediaPlayerFactory(MediaPlayerModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    return mediaPlayer(module);
  }

  public static MediaPlayerModule_MediaPlayerFactory create(MediaPlayerModule module) {
    return new MediaPlayerModule_MediaPlayerFactory(module);
  }

  public static MediaPlayer mediaPlayer(MediaPlayerModule instance) {
    // A null MediaPlayer from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.mediaPlayer());
  }
}
