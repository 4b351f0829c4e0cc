/*
 * Produces NotificationsBadgeViewModel instances from three dependencies: a notification
 * permission checker, the notification store and the permission-banner store. Construction and
 * create only retain the providers. get() resolves them in that fixed order and forwards the
 * results to newInstance, which invokes the view-model constructor, so each call yields a distinct
 * view model. The navigation drawer and drawer toggle manager factories take a provider of this
 * view model rather than an instance.
 */
package com.zendesk.android.ticketlist.drawer;

import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.notifications.banner.NotificationPermissionChecker;
import com.zendesk.android.notifications.banner.NotificationsPermissionBannerStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsBadgeViewModel_Factory
    implements Factory<NotificationsBadgeViewModel> {
  private final Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<NotificationsPermissionBannerStore>
      notificationsPermissionBannerStoreProvider;

  public NotificationsBadgeViewModel_Factory(
      Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<NotificationsPermissionBannerStore> notificationsPermissionBannerStoreProvider) {
    this.notificationPermissionCheckerProvider = notificationPermissionCheckerProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.notificationsPermissionBannerStoreProvider = notificationsPermissionBannerStoreProvider;
  }

  /**
   * Resolution happens on every call rather than at wiring time, so dependencies are fetched only
   * when a view model is actually requested. An exception from an earlier provider stops the later
   * ones from being called.
   */
  @Override
  public NotificationsBadgeViewModel get() {
    return newInstance(
        notificationPermissionCheckerProvider.get(),
        notificationStoreProvider.get(),
        notificationsPermissionBannerStoreProvider.get());
  }

  public static NotificationsBadgeViewModel_Factory create(
      Provider<NotificationPermissionChecker> notificationPermissionCheckerProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<NotificationsPermissionBannerStore> notificationsPermissionBannerStoreProvider) {
    return new NotificationsBadgeViewModel_Factory(
        notificationPermissionCheckerProvider,
        notificationStoreProvider,
        notificationsPermissionBannerStoreProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, with the same argument
   * order that get() uses.
   */
  public static NotificationsBadgeViewModel newInstance(
      NotificationPermissionChecker notificationPermissionChecker,
      NotificationStore notificationStore,
      NotificationsPermissionBannerStore notificationsPermissionBannerStore) {
    return new NotificationsBadgeViewModel(
        notificationPermissionChecker, notificationStore, notificationsPermissionBannerStore);
  }
}
