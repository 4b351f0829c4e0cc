/*
 * Declares the asynchronous operations for registering and removing a device's push token and for
 * reading and writing the user's push notification settings, each returning an RxJava Observable
 * that carries the server's reply.
 */
package com.zendesk.android.clientextension.api.provider;

import com.zendesk.android.clientextension.api.model.DeviceRegistration;
import com.zendesk.android.clientextension.api.model.NotificationSettings;
import com.zendesk.android.clientextension.api.model.NotificationSettingsRequestWrapper;

import rx.Observable;

public interface NotificationSettingsProvider {

    /**
     * Log tag shared by implementations, which inherit it as an interface constant.
     */
    String TAG = "NotificationSettingsProvider";

    Observable<DeviceRegistration> registerDeviceToken(DeviceRegistration deviceRegistration);

    Observable<Void> deleteDeviceToken(String deviceType, String deviceToken);

    Observable<NotificationSettings> saveUserPushNotificationSettings(final String settingsVersion, NotificationSettingsRequestWrapper notificationSettingsRequestWrapper);

    Observable<NotificationSettings> updateUserPushNotificationSettings(final String settingsVersion, final NotificationSettingsRequestWrapper notificationSettingsRequestWrapper);

    Observable<NotificationSettings> getUserPushNotificationSettings(final String settingsVersion);
}
