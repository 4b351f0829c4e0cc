/*
 * Contract for paging through the notification feed and marking notifications read, one at a time,
 * all at once or per ticket, each as an Observable.
 */
package com.zendesk.android.api.provider;

import com.zendesk.android.api.model.NotificationFeedPageWrapper;

import rx.Observable;

public interface NotificationsProvider {

    int NOTIFICATIONS_PER_PAGE = 20;

    Observable<Void> markAsRead(String notificationId);

    Observable<Void> markAllAsRead();

    Observable<Void> markAllAsReadForTicket(Long ticketId);

    Observable<NotificationFeedPageWrapper> getNotifications(final String nextPageContext);
}
