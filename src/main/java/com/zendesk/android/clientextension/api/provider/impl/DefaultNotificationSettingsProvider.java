/*
 * Implements the notification settings operations by logging each call and handing it to the
 * Retrofit service, adding the authentication token that the inherited base provider supplies at
 * the moment of the call. The methods make no request themselves; each returns the service's
 * Observable, which performs the HTTP call when subscribed.
 */
package com.zendesk.android.clientextension.api.provider.impl;

import com.zendesk.android.clientextension.api.model.DeviceRegistration;
import com.zendesk.android.clientextension.api.model.NotificationSettings;
import com.zendesk.android.clientextension.api.model.NotificationSettingsRequestWrapper;
import com.zendesk.android.clientextension.api.provider.NotificationSettingsProvider;
import com.zendesk.android.clientextension.api.service.api.ApiNotificationSettingsService;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.logger.Logger;

import rx.Observable;

public class DefaultNotificationSettingsProvider
        extends BaseProvider
        implements NotificationSettingsProvider {

    /**
     * Retrofit client that performs the HTTP calls; every method here delegates to it.
     */
    private final ApiNotificationSettingsService service;

    public DefaultNotificationSettingsProvider(ApiNotificationSettingsService service) {
        this.service = service;
    }

    @Override
    public Observable<DeviceRegistration> registerDeviceToken(DeviceRegistration deviceRegistration) {
        Logger.i(TAG, "Registering Device");
        // The token is fetched on each call rather than stored, so a changed token applies to the
        // next request.
        return service.registerDeviceToken(getAuthenticationToken(), deviceRegistration);
    }

    @Override
    public Observable<Void> deleteDeviceToken(String deviceType, String deviceToken) {
        Logger.i(TAG, "Deregistering device");
        // Argument order differs from this method's: the service takes the token before the type,
        // matching its query parameters.
        return service.deleteDeviceToken(getAuthenticationToken(), deviceToken, deviceType);
    }

    @Override
    public Observable<NotificationSettings> saveUserPushNotificationSettings(String settingsVersion,
            NotificationSettingsRequestWrapper notificationSettingsRequestWrapper) {
        Logger.i(TAG, "Saving User Push Notification Settings");
        // The debug log prints the whole request wrapper through its toString.
        Logger.d(TAG, notificationSettingsRequestWrapper.toString());
        return service.saveUserPushNotificationSettings(
                getAuthenticationToken(),
                settingsVersion,
                notificationSettingsRequestWrapper
        );
    }

    @Override
    public Observable<NotificationSettings> updateUserPushNotificationSettings(String settingsVersion,
            NotificationSettingsRequestWrapper notificationSettingsRequestWrapper) {
        Logger.i(TAG, "Updating User Push Notification Settings");
        Logger.d(TAG, notificationSettingsRequestWrapper.toString());
        // Sends the same POST to the settings endpoint as saveUserPushNotificationSettings; the
        // two methods differ only in their log message.
        return service.saveUserPushNotificationSettings(
                getAuthenticationToken(),
                settingsVersion,
                notificationSettingsRequestWrapper
        );
    }

    @Override
    public Observable<NotificationSettings> getUserPushNotificationSettings(String settingsVersion) {
        Logger.i(TAG, "Getting User Push Notification Settings");
        return service.getUserPushNotificationSettings(
                getAuthenticationToken(),
                settingsVersion
        );
    }
}
