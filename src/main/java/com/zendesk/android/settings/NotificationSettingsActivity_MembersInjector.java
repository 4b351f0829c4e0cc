/*
 * Dagger injector that fills the three @Inject fields of NotificationSettingsActivity.
 * injectMembers reads one value from each provider per call and assigns them through the static
 * inject methods, which write the fields directly, so those fields must stay non-private.
 * Generated component code that already holds the values can also call the static methods on their
 * own.
 */
package com.zendesk.android.settings;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.util.AccountUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<NotificationSettingsManager> notificationSettingsManagerProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  public NotificationSettingsActivity_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<NotificationSettingsManager> notificationSettingsManagerProvider,
      Provider<AccountUtil> accountUtilProvider) {
    this.userCacheProvider = userCacheProvider;
    this.notificationSettingsManagerProvider = notificationSettingsManagerProvider;
    this.accountUtilProvider = accountUtilProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<UserCache> userCacheProvider,
      Provider<NotificationSettingsManager> notificationSettingsManagerProvider,
      Provider<AccountUtil> accountUtilProvider) {
    // Components obtain the injector here; it only stores the providers.
    return new NotificationSettingsActivity_MembersInjector(userCacheProvider, notificationSettingsManagerProvider, accountUtilProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // Each call to injectMembers resolves every provider again; the three assignments are
    // independent, so their order does not matter.
    injectUserCache(instance, userCacheProvider.get());
    injectNotificationSettingsManager(instance, notificationSettingsManagerProvider.get());
    injectAccountUtil(instance, accountUtilProvider.get());
  }

  /**
   * The annotation records which field this method writes; the assignment replaces any value
   * already in that field.
   */
  @InjectedFieldSignature("com.zendesk.android.settings.NotificationSettingsActivity.userCache")
  public static void injectUserCache(NotificationSettingsActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.NotificationSettingsActivity.notificationSettingsManager")
  public static void injectNotificationSettingsManager(NotificationSettingsActivity instance,
      NotificationSettingsManager notificationSettingsManager) {
    instance.notificationSettingsManager = notificationSettingsManager;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.NotificationSettingsActivity.accountUtil")
  public static void injectAccountUtil(NotificationSettingsActivity instance,
      AccountUtil accountUtil) {
    instance.accountUtil = accountUtil;
  }
}
