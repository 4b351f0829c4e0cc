/*
 * Passes each notification call to an injected ApiNotificationSettingsService, supplying the
 * BaseProvider authentication token as the first argument of every request and logging the action
 * at info level. The save and update calls also log the settings at debug level.
 */
package com.zendesk.api.provider.impl;

import com.zendesk.api.model.DeviceRegistration;
import com.zendesk.api.model.NotificationSettings;
import com.zendesk.api.model.NotificationSettingsRequestWrapper;
import com.zendesk.api.provider.NotificationSettingsProvider;
import com.zendesk.api.service.api.ApiNotificationSettingsService;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.logger.Logger;

import rx.Observable;

public class DefaultNotificationSettingsProvider extends BaseProvider implements NotificationSettingsProvider {

    /**
     * Injected rather than built from an ApiAdapter, so any implementation of the service can be
     * supplied.
     */
    private final ApiNotificationSettingsService service;

    public DefaultNotificationSettingsProvider(ApiNotificationSettingsService service) {
        this.service = service;
    }

    @Override
    public Observable<DeviceRegistration> registerDeviceToken(DeviceRegistration device) {
        Logger.i(TAG, "Registering Device");
        return service.registerDeviceToken(getAuthenticationToken(), device);
    }

    @Override
    public Observable<Void> deleteDeviceToken(String deviceType, String deviceToken) {
        Logger.i(TAG, "Deregistering device");
        // The service takes deviceToken before deviceType, the reverse of this method's parameter
        // order.
        return service.deleteDeviceToken(getAuthenticationToken(), deviceToken, deviceType);
    }

    @Override
    public Observable<NotificationSettings> saveUserPushNotificationSettings(String cid, NotificationSettingsRequestWrapper settings) {
        Logger.i(TAG, "Saving User Push Notification Settings");
        // settings must be non-null, since toString is called on it before the request is made.
        Logger.d(TAG, settings.toString());
        return service.saveUserPushNotificationSettings(getAuthenticationToken(), cid, settings);
    }

    @Override
    public Observable<NotificationSettings> updateUserPushNotificationSettings(String cid, NotificationSettingsRequestWrapper settings) {
        Logger.i(TAG, "Updating User Push Notification Settings");
        // Same non-null requirement on settings as in the save method.
        Logger.d(TAG, settings.toString());
        return service.saveUserPushNotificationSettings(getAuthenticationToken(), cid, settings);
    }

    @Override
    public Observable<NotificationSettings> getUserPushNotificationSettings(String cid) {
        Logger.i(TAG, "Getting User Push Notification Settings");
        return service.getUserPushNotificationSettings(getAuthenticationToken(), cid);
    }
}
