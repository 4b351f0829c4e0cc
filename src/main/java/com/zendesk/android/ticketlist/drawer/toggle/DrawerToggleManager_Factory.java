/*
 * Builds a DrawerToggleManager from the same kind of unresolved NotificationsBadgeViewModel
 * provider the navigation drawer manager takes, so creating the manager builds no badge view
 * model.
 */
package com.zendesk.android.ticketlist.drawer.toggle;

import com.zendesk.android.ticketlist.drawer.NotificationsBadgeViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrawerToggleManager_Factory implements Factory<DrawerToggleManager> {
  private final Provider<NotificationsBadgeViewModel> viewModelProvider;

  public DrawerToggleManager_Factory(Provider<NotificationsBadgeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call returns a new manager, but the provider handed over is the same stored instance
   * every time.
   */
  @Override
  public DrawerToggleManager get() {
    return newInstance(viewModelProvider);
  }

  public static DrawerToggleManager_Factory create(
      Provider<NotificationsBadgeViewModel> viewModelProvider) {
    return new DrawerToggleManager_Factory(viewModelProvider);
  }

  public static DrawerToggleManager newInstance(
      javax.inject.Provider<NotificationsBadgeViewModel> viewModelProvider) {
    return new DrawerToggleManager(viewModelProvider);
  }
}
