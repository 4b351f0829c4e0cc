/*
 * Dagger factory for AnnouncementBannerManager: the factory object is shared, but each get()
 * builds a new manager.
 */
package com.zendesk.android.eapbanner;

import dagger.internal.Factory;

public final class AnnouncementBannerManager_Factory implements Factory<AnnouncementBannerManager> {
  @Override
  public AnnouncementBannerManager get() {
    return newInstance();
  }

  public static AnnouncementBannerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnnouncementBannerManager newInstance() {
    return new AnnouncementBannerManager();
  }

  /**
   * INSTANCE is built when create() first touches this holder, and JVM class initialization gives
   * every caller that same factory.
   */
  private static final class InstanceHolder {
    static final AnnouncementBannerManager_Factory INSTANCE = new AnnouncementBannerManager_Factory();
  }
}
