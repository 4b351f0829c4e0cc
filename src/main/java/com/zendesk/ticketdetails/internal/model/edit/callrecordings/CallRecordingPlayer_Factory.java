/*
 * Assembles a CallRecordingPlayer for Dagger from five dependencies: an Android Context, a
 * CallRecordingsManager, a MediaPlayer, a MediaPlayerStateUpdater and AudioAttributes. The five
 * providers are stored at construction and queried only inside get(), which resolves them in
 * constructor order and forwards the results to newInstance. create() and the public constructor
 * are interchangeable ways to build the factory. newInstance lets callers that already hold the
 * objects bypass the providers.
 */
package com.zendesk.ticketdetails.internal.model.edit.callrecordings;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallRecordingPlayer_Factory implements Factory<CallRecordingPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<CallRecordingsManager> callRecordingsManagerProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<MediaPlayerStateUpdater> mediaPlayerStateUpdaterProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  public CallRecordingPlayer_Factory(Provider<Context> contextProvider,
      Provider<CallRecordingsManager> callRecordingsManagerProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<MediaPlayerStateUpdater> mediaPlayerStateUpdaterProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    this.contextProvider = contextProvider;
    this.callRecordingsManagerProvider = callRecordingsManagerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.mediaPlayerStateUpdaterProvider = mediaPlayerStateUpdaterProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public CallRecordingPlayer get() {
    // Each get() asks every provider again. Whether the MediaPlayer or AudioAttributes are shared
    // between players therefore depends on how those providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), callRecordingsManagerProvider.get(), mediaPlayerProvider.get(), mediaPlayerStateUpdaterProvider.get(), audioAttributesProvider.get());
  }

  public static CallRecordingPlayer_Factory create(Provider<Context> contextProvider,
      Provider<CallRecordingsManager> callRecordingsManagerProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<MediaPlayerStateUpdater> mediaPlayerStateUpdaterProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    return new CallRecordingPlayer_Factory(contextProvider, callRecordingsManagerProvider, mediaPlayerProvider, mediaPlayerStateUpdaterProvider, audioAttributesProvider);
  }

  /**
   * The argument order here must match the CallRecordingPlayer constructor, and get() relies on
   * that same order.
   */
  public static CallRecordingPlayer newInstance(Context context,
      CallRecordingsManager callRecordingsManager, MediaPlayer mediaPlayer,
      MediaPlayerStateUpdater mediaPlayerStateUpdater, AudioAttributes audioAttributes) {
    return new CallRecordingPlayer(context, callRecordingsManager, mediaPlayer, mediaPlayerStateUpdater, audioAttributes);
  }
}
