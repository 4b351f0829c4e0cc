/*
 * Declares device-token registration and removal plus reading and writing a user's push
 * notification settings, each call returning an Rx Observable. The settings calls are keyed by
 * cid, and TAG gives implementations a log tag.
 */
package com.zendesk.api.provider;

import com.zendesk.api.model.DeviceRegistration;
import com.zendesk.api.model.NotificationSettings;
import com.zendesk.api.model.NotificationSettingsRequestWrapper;

import rx.Observable;

public interface NotificationSettingsProvider {
    String TAG = NotificationSettingsProvider.class.getSimpleName();

    Observable<DeviceRegistration> registerDeviceToken(DeviceRegistration device);

    Observable<Void> deleteDeviceToken(String deviceType, String deviceToken);

    Observable<NotificationSettings> saveUserPushNotificationSettings(String cid, NotificationSettingsRequestWrapper settings);

    Observable<NotificationSettings> updateUserPushNotificationSettings(String cid, NotificationSettingsRequestWrapper settings);

    Observable<NotificationSettings> getUserPushNotificationSettings(String cid);
}
