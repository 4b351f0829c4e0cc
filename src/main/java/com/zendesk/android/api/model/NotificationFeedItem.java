/*
 * Feed item as shown in the app, built directly or from a push through createFromPushNotification.
 * Every field is final except read, which starts as given and can only move from false to true
 * through markAsRead. Identity rests on notificationId alone, because equals and hashCode ignore
 * every other field. Two items with the same id but different read state or text are therefore
 * equal, and collapse to one entry in a set or as a map key.
 */
package com.zendesk.android.api.model;

import com.zendesk.android.api.model.enums.NotificationAction;

public class NotificationFeedItem {
    public final NotificationAction action;
    public final Long actorId;
    public final String actorName;
    public final Long ticketId;
    public final String subject;
    public final String ticketDescription;
    public final String comment;
    public final String notificationId;
    public final Long timestamp;
    /**
     * Not final, unlike the other fields, so markAsRead can change it in place without rebuilding
     * the item.
     */
    private boolean read;

    public NotificationFeedItem(final NotificationAction action, final Long actorId, final String actorName,
                                final Long ticketId, final String subject, final String ticketDescription,
                                final String comment, final String notificationId, final Long timestamp,
                                final boolean read) {
        this.action = action;
        this.actorId = actorId;
        this.actorName = actorName;
        this.ticketId = ticketId;
        this.subject = subject;
        this.ticketDescription = ticketDescription;
        this.comment = comment;
        this.notificationId = notificationId;
        this.timestamp = timestamp;
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * One-way: no method sets the flag back to false.
     */
    public void markAsRead() {
        read = true;
    }

    /**
     * This is used to get a notification feed item from one that was received via push.
     */
    public static NotificationFeedItem createFromPushNotification(final PushNotification pushNotification) {
        final String notificationId = pushNotification.getNotificationId();
        final Long timestamp = pushNotification.getTimestamp();
        // Items built from a push always start unread, and the push's ticket subject becomes the
        // subject field.
        return new NotificationFeedItem(
                pushNotification.getAction(),
                pushNotification.getActorId(),
                pushNotification.getActorName(),
                pushNotification.getTicketId(),
                pushNotification.getTicketSubject(),
                pushNotification.getTicketDescription(),
                pushNotification.getComment(),
                notificationId,
                timestamp,
                false
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass is never equal to a plain item,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        NotificationFeedItem that = (NotificationFeedItem) o;

        return notificationId.equals(that.notificationId);
    }

    @Override
    public int hashCode() {
        return notificationId.hashCode();
    }
}
