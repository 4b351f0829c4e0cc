/*
 * Describes the notification HTTP endpoints, and Retrofit builds the implementation from it. Every
 * method sends the caller's Authorization header. The settings calls also send the settings
 * version as a custom header, while device deletion passes the token and type as query parameters.
 */
package com.zendesk.android.clientextension.api.service.api;

import com.zendesk.android.clientextension.api.model.DeviceRegistration;
import com.zendesk.android.clientextension.api.model.NotificationSettings;
import com.zendesk.android.clientextension.api.model.NotificationSettingsRequestWrapper;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiNotificationSettingsService {

    /**
     * Name of the header that carries the settings version; both settings requests use it.
     */
    String HEADER_VERSION = "X-PIGEON-SETTINGS-VERSION";
    String PARAM_DEVICE_TOKEN = "device_token";
    String PARAM_DEVICE_TYPE = "device_type";

    /**
     * The registration is sent as the request body through the converter Retrofit was configured
     * with, and the response is parsed back into a registration.
     */
    @POST("/api/v2/notifications/devices")
    Observable<DeviceRegistration> registerDeviceToken(
            @Header("Authorization") String authorization,
            @Body DeviceRegistration deviceRegistration);

    /**
     * The response body is typed as Void, so callers only observe completion or an error.
     */
    @DELETE("api/v2/notifications/devices")
    Observable<Void> deleteDeviceToken(
            @Header("Authorization") String authorization,
            @Query(PARAM_DEVICE_TOKEN) String deviceToken,
            @Query(PARAM_DEVICE_TYPE) String deviceType);

    @POST("/api/v2/notifications/settings")
    Observable<NotificationSettings> saveUserPushNotificationSettings(
            @Header("Authorization") String authorization,
            @Header(HEADER_VERSION) String settingsVersion, @Body
                NotificationSettingsRequestWrapper notificationSettingsRequestWrapper);

    @GET("/api/v2/notifications/settings")
    Observable<NotificationSettings> getUserPushNotificationSettings(
            @Header("Authorization") String authorization,
            @Header(HEADER_VERSION) String settingsVersion);
}
