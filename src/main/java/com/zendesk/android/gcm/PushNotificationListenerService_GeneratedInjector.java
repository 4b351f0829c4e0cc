/*
 * Declares the method through which a PushNotificationListenerService gets its dependencies
 * injected.
 */
package com.zendesk.android.gcm;

public interface PushNotificationListenerService_GeneratedInjector {
  void injectPushNotificationListenerService(PushNotificationListenerService pushNotificationListenerService);
}
