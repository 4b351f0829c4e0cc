/*
 * Implements the notification provider by forwarding each call to an ApiNotificationsService built
 * from an ApiAdapter. Each method reads the mobile-app string resource and fetches an
 * authentication token at the moment it is called. It passes both, with its own arguments, to the
 * matching service method. Feed pages also go through a mapping step that drops items without an
 * action and keeps the next-page context.
 */
package com.zendesk.android.api.provider.impl;

import android.content.res.Resources;

import com.zendesk.android.R;
import com.zendesk.android.api.model.NetworkingNotificationFeedItem;
import com.zendesk.android.api.model.NotificationFeedPageWrapper;
import com.zendesk.android.api.provider.NotificationsProvider;
import com.zendesk.android.api.service.ApiNotificationsService;
import com.zendesk.api2.AuthenticationHandler;
import com.zendesk.api2.adapter.ApiAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.functions.Func1;

public class DefaultNotificationsProvider implements NotificationsProvider {

    private final Resources resources;
    private final AuthenticationHandler authenticationHandler;
    private final ApiNotificationsService service;

    /**
     * Builds the service implementation from the adapter; the constructor is package-private, so
     * code outside this package constructs the provider only through here.
     */
    public static NotificationsProvider create(
            final Resources resources,
            final AuthenticationHandler authenticationManager,
            final ApiAdapter apiAdapter
    ) {
        return new DefaultNotificationsProvider(
                resources,
                authenticationManager,
                apiAdapter.create(ApiNotificationsService.class)
        );
    }

    DefaultNotificationsProvider(
            Resources resources,
            final AuthenticationHandler authenticationHandler,
            final ApiNotificationsService notificationsService
    ) {
        this.resources = resources;
        this.authenticationHandler = authenticationHandler;
        this.service = notificationsService;
    }

    @Override
    public Observable<Void> markAsRead(final String notificationId) {
        // The token and the app string are read on every call rather than cached, so each request
        // uses whatever the handler returns at that moment.
        String pigeonMobileApp = resources.getString(R.string.pigeon_mobile_app);
        return service.markAsRead(authenticationHandler.fetchAuthenticationToken(),
                pigeonMobileApp,
                notificationId);
    }

    @Override
    public Observable<Void> markAllAsRead() {
        String pigeonMobileApp = resources.getString(R.string.pigeon_mobile_app);
        return service.markAllAsRead(authenticationHandler.fetchAuthenticationToken(),
                pigeonMobileApp);
    }

    @Override
    public Observable<Void> markAllAsReadForTicket(final Long ticketId) {
        // Unboxes ticketId, so a null ticket id throws NullPointerException here, before any
        // request is built.
        final String ticketIdString = Long.toString(ticketId);
        String pigeonMobileApp = resources.getString(R.string.pigeon_mobile_app);
        return service.markAllAsReadForTicket(authenticationHandler.fetchAuthenticationToken(),
                ticketIdString,
                pigeonMobileApp);
    }

    @Override
    public Observable<NotificationFeedPageWrapper> getNotifications(final String nextPageContext) {
        String pigeonMobileApp = resources.getString(R.string.pigeon_mobile_app);
        // Asks for NOTIFICATIONS_PER_PAGE items with feed version 3; Retrofit leaves a null query
        // value out, so a null nextPageContext sends no next_page parameter.
        return service.getNotifications(
                authenticationHandler.fetchAuthenticationToken(),
                ApiNotificationsService.VERSION_3,
                pigeonMobileApp,
                nextPageContext,
                NOTIFICATIONS_PER_PAGE
        ).map(new Func1<NotificationFeedPageWrapper, NotificationFeedPageWrapper>() {
            @Override
            public NotificationFeedPageWrapper call(NotificationFeedPageWrapper feed) {
                // A null page is passed on as null rather than replaced by an empty page.
                if (feed == null) return null;

                // Filter out notifications that have no action, for the current page only
                List<NetworkingNotificationFeedItem> filteredNotifications = CollectionsKt.filter(
                        feed.getNotifications(),
                        new Function1<NetworkingNotificationFeedItem, Boolean>() {
                            @Override
                            public Boolean invoke(NetworkingNotificationFeedItem notificationFeedItem) {
                                return notificationFeedItem.notification.action != null;
                            }
                        });

                // Builds a new wrapper rather than changing the received one, and carries the
                // original next-page context unchanged.
                return new NotificationFeedPageWrapper(filteredNotifications, feed.getNextPageContext());
            }
        });
    }
}
