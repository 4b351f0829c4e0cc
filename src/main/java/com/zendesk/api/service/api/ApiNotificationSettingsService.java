/*
 * Declares the HTTP endpoints for device registration and notification settings, each returning an
 * Rx Observable, with every method taking the Authorization header first. Device calls send a
 * DeviceRegistration body or token and type query parameters. Settings calls send cid in the
 * header named by HEADER_VERSION_2, plus a request body where one is needed.
 */
package com.zendesk.api.service.api;

import com.zendesk.api.model.DeviceRegistration;
import com.zendesk.api.model.NotificationSettings;
import com.zendesk.api.model.NotificationSettingsRequestWrapper;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiNotificationSettingsService {

    // Headers
    String HEADER_VERSION_2 = "X-PIGEON-SETTINGS-VERSION";

    // Parameters
    String PARAM_DEVICE_TOKEN = "device_token";
    String PARAM_DEVICE_TYPE = "device_type";

    @POST("/api/v2/notifications/devices")
    Observable<DeviceRegistration> registerDeviceToken(@Header("Authorization") String authorization, @Body DeviceRegistration device);

    /**
     * deviceToken and deviceType travel as the device_token and device_type query parameters
     * rather than in a body.
     */
    @DELETE("api/v2/notifications/devices")
    Observable<Void> deleteDeviceToken(@Header("Authorization") String authorization,
                                       @Query(PARAM_DEVICE_TOKEN) String deviceToken,
                                       @Query(PARAM_DEVICE_TYPE) String deviceType);

    @POST("/api/v2/notifications/settings")
    Observable<NotificationSettings> saveUserPushNotificationSettings(@Header("Authorization") String authorization, @Header(HEADER_VERSION_2) String cid, @Body NotificationSettingsRequestWrapper settings);

    /**
     * Unlike the POST, the PUT body is a NotificationSettings rather than the request wrapper.
     */
    @PUT("/api/v2/notifications/settings")
    Observable<NotificationSettings> updateUserPushNotificationSettings(@Header("Authorization") String authorization, @Header(HEADER_VERSION_2) String cid, @Body NotificationSettings settings);

    @GET("/api/v2/notifications/settings")
    Observable<NotificationSettings> getUserPushNotificationSettings(@Header("Authorization") String authorization, @Header(HEADER_VERSION_2) String cid);
}
