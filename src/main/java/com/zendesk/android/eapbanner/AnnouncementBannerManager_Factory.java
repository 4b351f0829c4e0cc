package com.zendesk.android.eapbanner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnnouncementBannerManager_Factory implements Factory<AnnouncementBannerManager> {
  private final Provider<NewExperienceBannerViewModel> viewModelProvider;

  public AnnouncementBannerManager_Factory(Provider<NewExperienceBannerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AnnouncementBannerManager get() {
    return newInstance(viewModelProvider);
  }

  public static AnnouncementBannerManager_Factory create(
      Provider<NewExperienceBannerViewModel> viewModelProvider) {
    return new AnnouncementBannerManager_Factory(viewModelProvider);
  }

  public static AnnouncementBannerManager newInstance(
      javax.inject.Provider<NewExperienceBannerViewModel> viewModelProvider) {
    return new AnnouncementBannerManager(viewModelProvider);
  }
}
