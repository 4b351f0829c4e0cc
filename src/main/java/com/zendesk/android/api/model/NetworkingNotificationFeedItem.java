/*
 * Immutable shape of one notification-feed entry as received from the network. An outer record
 * holds the id, timestamp and read flag and wraps a nested Notification with the action, actor,
 * ticket id and body arguments. Unlike NotificationFeedItem, it has no subject, description or
 * comment fields.
 */
package com.zendesk.android.api.model;

import com.zendesk.android.api.model.enums.NotificationAction;

import java.util.List;

public class NetworkingNotificationFeedItem {
    public final Notification notification;
    public final String notificationId;
    public final Long timestamp;
    public final boolean read;

    public NetworkingNotificationFeedItem(Notification notification, String notificationId, Long timestamp, boolean read) {
        this.notification = notification;
        this.notificationId = notificationId;
        this.timestamp = timestamp;
        this.read = read;
    }

    public static class Notification {
        public final NotificationAction action;
        public final Long actorId;
        public final String actorName;
        /**
         * The list reference is stored as given, so whoever holds it can still change its
         * contents.
         */
        public final List<String> bodyArgs;
        public final Long ticketId;

        public Notification(NotificationAction action, Long actorId, String actorName, List<String> bodyArgs, Long ticketId) {
            this.action = action;
            this.actorId = actorId;
            this.actorName = actorName;
            this.bodyArgs = bodyArgs;
            this.ticketId = ticketId;
        }
    }
}
