/*
 * Declares the Retrofit HTTP endpoints for reading the notification feed and clearing push
 * notifications, along with the query parameter names and header constants they use. Every method
 * takes the raw Authorization header value and returns an Observable of the response.
 */
package com.zendesk.android.api.service;

import com.zendesk.android.api.model.NotificationFeedPageWrapper;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiNotificationsService {

    String PARAM_NOTIFICATION_ID = "notification_id";
    String PARAM_TICKET_ID = "ticket_id";
    String PARAM_PER_PAGE = "page_size";
    String PARAM_NEXT_PAGE = "next_page";
    String PARAM_MOBILE_APP = "mobile_app";

    String VERSION_2 = "2";
    String VERSION_3 = "3";

    String FEED_HEADER_VERSION = "X-PIGEON-FEED-VERSION";

    /**
     * The feed version travels in a request header, not the query string;
     * DefaultNotificationsProvider sends VERSION_3.
     */
    @GET("/api/v2/notifications/feed")
    Observable<NotificationFeedPageWrapper> getNotifications(
            @Header("Authorization") final String authenticationToken,
            @Header(FEED_HEADER_VERSION) final String version,
            @Query(PARAM_MOBILE_APP) final String mobileApp,
            @Query(PARAM_NEXT_PAGE) final String nextPage,
            @Query(PARAM_PER_PAGE) final int pageSize
    );

    /**
     * All three clearing calls share this DELETE path and differ only in their query parameters: a
     * notification id, a ticket id, or neither.
     */
    @DELETE("/api/v2/notifications/push")
    Observable<Void> markAsRead(
            @Header("Authorization") final String authenticationToken,
            @Query(PARAM_MOBILE_APP) final String mobileApp,
            @Query(PARAM_NOTIFICATION_ID) final String notificationId
    );

    @DELETE("/api/v2/notifications/push")
    Observable<Void> markAllAsRead(
            @Header("Authorization") final String authenticationToken,
            @Query(PARAM_MOBILE_APP) final String mobileApp
    );

    @DELETE("/api/v2/notifications/push")
    Observable<Void> markAllAsReadForTicket(
            @Header("Authorization") final String authenticationToken,
            @Query(PARAM_TICKET_ID) final String ticketId,
            @Query(PARAM_MOBILE_APP) final String mobileApp
    );
}
