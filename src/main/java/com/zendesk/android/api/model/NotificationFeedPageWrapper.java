/*
 * Holds one page of networking feed items together with the context string for requesting the
 * following page. Both values are stored exactly as passed in, so getNextPageContext returns
 * whatever the caller supplied, including null.
 */
package com.zendesk.android.api.model;

import java.util.List;

public class NotificationFeedPageWrapper {

    private String nextPage;
    private List<NetworkingNotificationFeedItem> notifications;

    public NotificationFeedPageWrapper(List<NetworkingNotificationFeedItem> notifications, String nextPage) {
        this.notifications = notifications;
        this.nextPage = nextPage;
    }

    public List<NetworkingNotificationFeedItem> getNotifications() {
        return notifications;
    }

    public String getNextPageContext() {
        return this.nextPage;
    }
}
