/*
 * Exposes the AudioAttributes declared by MediaPlayerModule as a Dagger factory. get() delegates
 * to the static audioAttributes helper, which calls the module method and rejects a null result.
 */
package com.zendesk.ticketdetails.internal.model.edit.callrecordings;

import android.media.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlayerModule_AudioAttributesFactory implements Factory<AudioAttributes> {
  private final MediaPlayerModule module;

  public MediaPlayerModule_AudioAttributesFactory(MediaPlayerModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return audioAttributes(module);
  }

  public static MediaPlayerModule_AudioAttributesFactory create(MediaPlayerModule module) {
    return new MediaPlayerModule_AudioAttributesFactory(module);
  }

  public static AudioAttributes audioAttributes(MediaPlayerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.audioAttributes());
  }
}
