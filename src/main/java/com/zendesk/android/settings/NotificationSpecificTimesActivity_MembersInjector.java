/*
 * Sets the notificationSettingsManager field of NotificationSpecificTimesActivity from a provider.
 * injectMembers fetches one value per call and hands it to the static
 * injectNotificationSettingsManager, which can also be called alone with a ready value. The field
 * has no access modifier, so this class must stay in the activity's package to assign it.
 */
package com.zendesk.android.settings;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationSpecificTimesActivity_MembersInjector implements MembersInjector<NotificationSpecificTimesActivity> {
  private final Provider<NotificationSettingsManager> notificationSettingsManagerProvider;

  public NotificationSpecificTimesActivity_MembersInjector(
      Provider<NotificationSettingsManager> notificationSettingsManagerProvider) {
    this.notificationSettingsManagerProvider = notificationSettingsManagerProvider;
  }

  public static MembersInjector<NotificationSpecificTimesActivity> create(
      Provider<NotificationSettingsManager> notificationSettingsManagerProvider) {
    return new NotificationSpecificTimesActivity_MembersInjector(notificationSettingsManagerProvider);
  }

  @Override
  public void injectMembers(NotificationSpecificTimesActivity instance) {
    injectNotificationSettingsManager(instance, notificationSettingsManagerProvider.get());
  }

  /**
   * Assigns the field with no null check, so whatever the caller passes, including null, is stored
   * as it is.
   */
  @InjectedFieldSignature("com.zendesk.android.settings.NotificationSpecificTimesActivity.notificationSettingsManager")
  public static void injectNotificationSettingsManager(NotificationSpecificTimesActivity instance,
      NotificationSettingsManager notificationSettingsManager) {
    instance.notificationSettingsManager = notificationSettingsManager;
  }
}
