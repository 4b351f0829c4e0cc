/*
 * Builds a ScarlettNotificationManager around a NotificationManagerCompat. get resolves the
 * provider each time and delegates to newInstance, so each call returns a new manager.
 */
package com.zendesk.android.gcm;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScarlettNotificationManager_Factory implements Factory<ScarlettNotificationManager> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public ScarlettNotificationManager_Factory(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ScarlettNotificationManager get() {
    // A provider that returns null would have that null passed straight into the constructor.
    return newInstance(notificationManagerProvider.get());
  }

  public static ScarlettNotificationManager_Factory create(
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new ScarlettNotificationManager_Factory(notificationManagerProvider);
  }

  /**
   * Static path for callers that already hold the platform notification manager.
   */
  public static ScarlettNotificationManager newInstance(
      NotificationManagerCompat notificationManager) {
    return new ScarlettNotificationManager(notificationManager);
  }
}
