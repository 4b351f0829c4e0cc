/*
 * Supplies a NavigationDrawerManager that holds a provider of NotificationsBadgeViewModel rather
 * than a view model. As a result, get() resolves nothing, and creating the manager does not
 * construct the badge view model.
 */
package com.zendesk.android.ticketlist.drawer.notifications;

import com.zendesk.android.ticketlist.drawer.NotificationsBadgeViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationDrawerManager_Factory implements Factory<NavigationDrawerManager> {
  private final Provider<NotificationsBadgeViewModel> viewModelProvider;

  public NavigationDrawerManager_Factory(Provider<NotificationsBadgeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NavigationDrawerManager get() {
    return newInstance(viewModelProvider);
  }

  public static NavigationDrawerManager_Factory create(
      Provider<NotificationsBadgeViewModel> viewModelProvider) {
    return new NavigationDrawerManager_Factory(viewModelProvider);
  }

  /**
   * Takes the javax.inject.Provider type, and the stored dagger.internal.Provider is passed
   * through as is.
   */
  public static NavigationDrawerManager newInstance(
      javax.inject.Provider<NotificationsBadgeViewModel> viewModelProvider) {
    return new NavigationDrawerManager(viewModelProvider);
  }
}
