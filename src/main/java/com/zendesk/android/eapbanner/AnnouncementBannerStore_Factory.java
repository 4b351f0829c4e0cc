/*
 * Dagger factory that builds an AnnouncementBannerStore from a Context supplied by a provider.
 */
package com.zendesk.android.eapbanner;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnnouncementBannerStore_Factory implements Factory<AnnouncementBannerStore> {
  private final Provider<Context> contextProvider;

  public AnnouncementBannerStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnnouncementBannerStore get() {
    // The Context is taken from the provider on every get(), not at construction, and each call
    // returns a new store.
    return newInstance(contextProvider.get());
  }

  public static AnnouncementBannerStore_Factory create(Provider<Context> contextProvider) {
    return new AnnouncementBannerStore_Factory(contextProvider);
  }

  public static AnnouncementBannerStore newInstance(Context context) {
    return new AnnouncementBannerStore(context);
  }
}
