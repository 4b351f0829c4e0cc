/*
 * Fills the three injected fields of GroupSelectionActivity from providers. injectMembers takes
 * one value from each provider per call, in the order user cache, preferences, then settings
 * manager, and writes each through a static setter. The setters can also be called on their own.
 * They assign the fields directly, which works because the fields are package-private and this
 * class shares their package.
 */
package com.zendesk.android.settings.groupnotificationselection;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.settings.NotificationSettingsManager;
import com.zendesk.android.storage.PreferencesProxy;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GroupSelectionActivity_MembersInjector implements MembersInjector<GroupSelectionActivity> {
  /**
   * Providers are kept rather than values, and get is called on every injection, so whether
   * instances are shared depends on how each provider is scoped.
   */
  private final Provider<UserCache> userCacheProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  private final Provider<NotificationSettingsManager> notificationSettingsManagerProvider;

  public GroupSelectionActivity_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<PreferencesProxy> preferencesProvider,
      Provider<NotificationSettingsManager> notificationSettingsManagerProvider) {
    this.userCacheProvider = userCacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.notificationSettingsManagerProvider = notificationSettingsManagerProvider;
  }

  /**
   * Static factory that takes the same three providers as the constructor.
   */
  public static MembersInjector<GroupSelectionActivity> create(
      Provider<UserCache> userCacheProvider, Provider<PreferencesProxy> preferencesProvider,
      Provider<NotificationSettingsManager> notificationSettingsManagerProvider) {
    return new GroupSelectionActivity_MembersInjector(userCacheProvider, preferencesProvider, notificationSettingsManagerProvider);
  }

  @Override
  public void injectMembers(GroupSelectionActivity instance) {
    // One get per provider per injected activity.
    injectUserCache(instance, userCacheProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectNotificationSettingsManager(instance, notificationSettingsManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes.
   */
  @InjectedFieldSignature("com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity.userCache")
  public static void injectUserCache(GroupSelectionActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity.preferencesProvider")
  public static void injectPreferencesProvider(GroupSelectionActivity instance,
      PreferencesProxy preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  @InjectedFieldSignature("com.zendesk.android.settings.groupnotificationselection.GroupSelectionActivity.notificationSettingsManager")
  public static void injectNotificationSettingsManager(GroupSelectionActivity instance,
      NotificationSettingsManager notificationSettingsManager) {
    instance.notificationSettingsManager = notificationSettingsManager;
  }
}
