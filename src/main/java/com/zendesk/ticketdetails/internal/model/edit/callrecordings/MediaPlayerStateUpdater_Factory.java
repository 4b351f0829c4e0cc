/*
 * Creates MediaPlayerStateUpdater objects through its no-argument constructor and needs no
 * dependencies.
 */
package com.zendesk.ticketdetails.internal.model.edit.callrecordings;

import dagger.internal.Factory;

public final class MediaPlayerStateUpdater_Factory implements Factory<MediaPlayerStateUpdater> {
  @Override
  public MediaPlayerStateUpdater get() {
    return newInstance();
  }

  public static MediaPlayerStateUpdater_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaPlayerStateUpdater newInstance() {
    return new MediaPlayerStateUpdater();
  }

  /**
   * This holder defers creating the single factory until create() first touches it. The factory is
   * stateless, so one copy serves every caller.
   */
  private static final class InstanceHolder {
    static final MediaPlayerStateUpdater_Factory INSTANCE = new MediaPlayerStateUpdater_Factory();
  }
}
