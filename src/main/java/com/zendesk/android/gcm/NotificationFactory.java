/*
 * Turns an incoming ticket push message into an Android system notification and keeps it current.
 * newInstance fills the injected fields from the user component; buildAndPostNotification records
 * the push in NotificationStore, uses the returned list to choose title, count and style, posts
 * the notification, and for new-ticket and comment events may fetch the actor's photo with Picasso
 * and post the same builder again. Each post uses the ticket id as tag plus an id that is fixed
 * for comments and hashCode-based otherwise, so a repost replaces the notification with that pair.
 */
package com.zendesk.android.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.squareup.picasso.Picasso;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.PicassoCallbackAdapter;
import com.zendesk.android.adapter.PicassoTargetAdapter;
import com.zendesk.android.api.model.PushNotification;
import com.zendesk.android.api.model.enums.NotificationAction;
import com.zendesk.android.avatars.AvatarSession;
import com.zendesk.android.avatars.AvatarsUtil;
import com.zendesk.android.login.LoginManager;
import com.zendesk.android.notifications.NotificationStore;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.ui.Themes;
import com.zendesk.android.ui.ZendeskPicasso;
import com.zendesk.android.util.BitmapUtils;
import com.zendesk.android.util.CrashInfo;
import com.zendesk.android.util.ResourceUtil;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NotificationFactory {

    /**
     * Represents the number of notifications for a ticket needed to group
     */
    private static final int MIN_NOTIFICATION_GROUP_SIZE = 2;

    private static final String TAG = NotificationFactory.class.getSimpleName();
    // No delay, vibrate 100ms, no pause, vibrate 100ms
    private static final long[] VIBRATE_PATTERN = {0, 100, 0, 100};
    // LED light attributes
    private static final int LED_LIGHT_ON_DURATION = (int) TimeUnit.SECONDS.toMillis(1);
    /**
     * MILLISECONDS.toMillis leaves 3500 unchanged, so the light cycles 1000 ms on and 3500 ms off
     * in the accent color chosen in buildAndPostNotification.
     */
    private static final int LED_LIGHT_OFF_DURATION = (int) TimeUnit.MILLISECONDS.toMillis(3500);

    /**
     * The injected fields are set only by the user component call in newInstance; an instance made
     * with the bare constructor leaves them null and throws NullPointerException in
     * buildAndPostNotification for any non-null push.
     */
    @Inject
    AvatarSession avatarSession;
    @Inject
    LoginManager loginManager;
    @Inject
    Context context;
    @Inject
    CrashInfo crashInfo;
    @Inject
    NotificationStore notificationStore;
    @Inject
    NotificationManagerCompat notificationManager;
    @Inject
    PreferencesProxy preferencesProxy;

    public static NotificationFactory newInstance(Service context) {
        NotificationFactory notificationFactory = new NotificationFactory();
        ZendeskScarlett.get(context).getUserComponent().inject(notificationFactory);
        return notificationFactory;
    }

    /**
     * A null push and a logged-out state both return before anything is stored or shown. The push
     * is saved first because the returned list drives grouping, title and style, and the badge
     * count is stored last.
     */
    void buildAndPostNotification(PushNotification pushNotification) {
        if (null == pushNotification) {
            Logger.d(TAG, "Null push notification ,ignoring");
            return;
        }
        Logger.d(TAG, "Creating push notification %s", pushNotification.toString());
        if (!loginManager.isLoggedIn()) {
            return;
        }

        List<PushNotification> pushNotificationForTicket = notificationStore
                .saveNotificationForTicket(pushNotification);
        // With the minimum of 2, a list of 3 stored pushes sets the shown number to 3, while a
        // list of 1 shows no number.
        boolean isNotificationGroup = pushNotificationForTicket.size() >= MIN_NOTIFICATION_GROUP_SIZE;

        int ledColor = Themes.getThemeColor(context, R.attr.colorAccent);

        String notificationChannelId = context.getString(R.string.default_notification_channel_id);

        Uri contentUriForRawResource = ResourceUtil.getContentUriForRawResource(context,
                R.raw.notification_sound);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                notificationChannelId);
        builder
                .setContentIntent(buildOpenIntent(pushNotification))
                .setSmallIcon(R.drawable.ic_system_notification)
                .setColor(Themes.getThemeColor(context, R.attr.colorAccent))
                .setContentTitle(buildTitleString(pushNotification, pushNotificationForTicket))
                .setContentText(buildContentString(pushNotification))
                .setVibrate(VIBRATE_PATTERN)
                .setSound(contentUriForRawResource)
                .setLights(ledColor, LED_LIGHT_ON_DURATION, LED_LIGHT_OFF_DURATION)
                .setChannelId(context.getString(R.string.default_notification_channel_id))
                .setAutoCancel(true);
        // The initials bitmap is set before the first post so the notification has a large icon
        // whenever an actor id exists; a loaded photo later replaces it.
        setGenericAvatarBitmap(builder, pushNotification);

        if (isNotificationGroup) {
            builder.setNumber(pushNotificationForTicket.size());
        }

        // Multiple notifications are handled just like one notification if it's a ticket assignment
        builder.setStyle(buildBigNotificationStyle(pushNotification, pushNotificationForTicket));

        // Now show the notification
        postNotificationUpdate(builder, pushNotification);

        if (shouldShowUserAvatarInNotification(pushNotification, pushNotificationForTicket)) {
            getUserAvatarAndUpdateNotification(builder, pushNotification);
        }

        // Only a push that carries a badge count changes the stored unread count; pushes without
        // one leave it as is.
        if (pushNotification.getBadgeCount() != null) {
            notificationStore.setUnreadCount(pushNotification.getBadgeCount());
        }
    }

    /**
     * Builds a new Notification from the builder on every call, so changes made to the builder
     * after the first post, such as the photo icon, appear when this runs again.
     */
    private void postNotificationUpdate(NotificationCompat.Builder builder,
                                        PushNotification notification) {
        Logger.d(TAG, "Posting notification %s", notification.toString());

        Notification notificationToPush = builder.build();
        notificationManager.notify(
                getNotificationTag(notification),
                getNotificationId(notification),
                notificationToPush);
    }

    /**
     * Returns true only for NEW_TICKET and COMMENT actions once the list check passes; a null or
     * any other action returns false, leaving the initials avatar in place.
     */
    private boolean shouldShowUserAvatarInNotification(PushNotification notification, List<PushNotification> pushNotificationForTicket) {
        if (!CollectionUtils.isNotEmpty(pushNotificationForTicket) && !PushNotificationUtils.isAllSameActor(pushNotificationForTicket)) {
            return false;
        }

        final NotificationAction action = notification.getAction();
        if (null == action) {
            return false;
        }
        switch (action) {
            // for these events the actor is the comment author, so their avatar is shown
            case NEW_TICKET:
            case COMMENT:
                return true;
            // users should not get an avatar with any other events
            default:
                return false;
        }
    }

    /**
     * Chooses InboxStyle only for a COMMENT push with a non-empty list; the inbox holds the
     * subject line followed by one line per stored push, built from the grouped-item string with
     * the actor name in bold. Any other case gets BigTextStyle with the text from
     * buildSingleNotificationBigText, and both use the ticket subject as summary.
     */
    private NotificationCompat.Style buildBigNotificationStyle(PushNotification notification, List<PushNotification> notifications) {
        if (CollectionUtils.isNotEmpty(notifications)
                && notification.getAction() == NotificationAction.COMMENT) {

            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            // Summary of the notification, second line after content text
            inboxStyle.addLine(buildContentString(notification));
            inboxStyle.setSummaryText(notification.getTicketSubject());

            // Print commenters' name on separate lines
            for (PushNotification pushNotification : notifications) {
                String actorName = pushNotification.getActorName();
                String comment = pushNotification.getComment();
                String fullText = context.getString(R.string.notification_grouped_item_summary, actorName, comment);
                // A styling failure on one line is logged and reported to crashInfo, wrapped in an
                // exception naming that push's notification id, and the loop goes on with the next
                // push.
                try {
                    CharSequence styledText = TextFormatUtil.applyTypefaceToText(fullText, actorName, Typeface.BOLD);
                    inboxStyle.addLine(styledText);
                } catch (Exception e) {
                    String message = String.format(Locale.US, "Notification Id: %s", pushNotification.getNotificationId());
                    Exception exception = new Exception(message, e);
                    crashInfo.logException(exception);
                    Logger.e(TAG, "Could not apply styling to notification text", e);

                    // In case of an error, still show notification without text styling.
                    inboxStyle.addLine(fullText);
                }
            }

            return inboxStyle;
        } else {
            return new NotificationCompat.BigTextStyle()
                    .setSummaryText(notification.getTicketSubject())
                    .bigText(buildSingleNotificationBigText(notification));
        }
    }

    /**
     * Opens NotificationRouterActivity with the ticket id as extra. The request code comes from
     * the push's hashCode because Android treats intents that differ only in extras as the same
     * PendingIntent, and with flags 0 would hand back an existing one still holding its old ticket
     * id.
     */
    private PendingIntent buildOpenIntent(PushNotification notification) {
        final Intent resultIntent = new Intent(context, NotificationRouterActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra("ticketId", notification.getTicketId());

        int requestCode = notification.hashCode();
        return PendingIntent.getActivity(context, requestCode, resultIntent, 0);
    }

    /**
     * Without an actor id the builder gets no large icon here; otherwise the icon is a generic
     * bitmap built from the actor's display initial and user id through the avatar session.
     */
    private void setGenericAvatarBitmap(NotificationCompat.Builder builder, PushNotification notification) {
        final Long userId = notification.getActorId();

        if (null == userId) {
            return;
        }

        final String avatarInitial = UsersUtil.getDisplayInitial(notification.getActorName());
        Bitmap avatarNotificationBitmap = AvatarsUtil.getGenericAvatarNotificationBitmap(avatarSession, userId, avatarInitial);
        builder.setLargeIcon(avatarNotificationBitmap);
    }

    /**
     * Fetches the actor's photo in two steps: Picasso's fetch downloads it without a target, and
     * on success a post to the main looper loads it into the target, since Picasso's into() must
     * run on the main thread. The target crops the bitmap to a circle sized to the system large
     * icon width and reposts the notification; a load error only logs, leaving the initials icon.
     */
    private void getUserAvatarAndUpdateNotification(final NotificationCompat.Builder notificationBuilder,
                                                    final PushNotification notification) {
        final Long userId = notification.getActorId();
        if (null == userId) {
            return;
        }
        String subdomain = preferencesProxy.getAuthenticationSettings().getSubdomain();

        // The avatar URL needs the account subdomain; when hasLength rejects it only a warning is
        // logged and the generic avatar stays.
        if (StringUtils.hasLength(subdomain)) {
            final String profilePhotoUrl = AvatarsUtil.buildUserIdAvatarUrl(subdomain, userId);
            final PicassoTargetAdapter target = new PicassoTargetAdapter() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    Logger.d(TAG, "Successfully loaded user avatar for notification");
                    int avatarSize = context.getResources().getDimensionPixelOffset(android.R.dimen.notification_large_icon_width);
                    Bitmap circleLargeIcon = BitmapUtils.getCircularBitmap(bitmap, avatarSize);
                    notificationBuilder.setLargeIcon(circleLargeIcon);
                    postNotificationUpdate(notificationBuilder, notification);
                }
            };

            ZendeskPicasso.with(context).load(profilePhotoUrl).fetch(new PicassoCallbackAdapter() {
                @Override
                public void onSuccess() {
                    new Handler(Looper.getMainLooper()).post(
                            () -> ZendeskPicasso.with(context).load(profilePhotoUrl).into(target)
                    );
                }

                @Override
                public void onError() {
                    Logger.d(TAG, "Loaded user avatar for notification failed");
                }
            });
        } else {
            Logger.w(TAG, "Subdomain in SharedPrefs is null, cannot build user photo URL");
        }
    }

    /**
     * Joins subject and subtext around a line holding only an underscore, e.g. subject, newline,
     * underscore, newline, then actor and comment for a COMMENT push, and passes that with the
     * separator height in pixels to TextFormatUtil.lineSpace.
     */
    private CharSequence buildSingleNotificationBigText(final PushNotification pushNotification) {
        final int spaceHeightRes = R.dimen.notification_big_text_separator_height;
        final int spaceHeight = context.getResources().getDimensionPixelOffset(spaceHeightRes);

        final StringBuilder sb = new StringBuilder();
        sb.append(buildContentString(pushNotification));
        sb.append("\n");
        sb.append("_");
        sb.append("\n");
        sb.append(buildSubtextString(pushNotification));

        return TextFormatUtil.lineSpace(sb.toString(), spaceHeight);
    }

    /**
     * Maps the action to a title string; a null or unlisted action gives an empty title. For
     * COMMENT with a non-empty list the plural string is formatted with the list size, so 3 stored
     * pushes give the three-comment title, and GROUP_ASSIGNMENT inserts the group name.
     */
    private String buildTitleString(PushNotification notification, List<PushNotification> notifications) {
        final NotificationAction action = notification.getAction();
        if (null == action) {
            return "";
        }
        switch (action) {
            case NEW_TICKET:
                return context.getResources().getString(R.string.notification_new_ticket);
            case COMMENT:
                if (CollectionUtils.isNotEmpty(notifications)) {
                    return context.getResources()
                            .getString(R.string.notification_multiple_new_comments, notifications.size());
                }
                return context.getResources().getString(R.string.notification_new_comment);
            case ASSIGNMENT:
                return context.getResources().getString(R.string.notification_ticket_assigned_to_you);
            case GROUP_ASSIGNMENT:
                return context.getResources()
                        .getString(R.string.notification_ticket_assigned_to_group, notification.getGroupName());
            case COLLABORATION_ADDED:
                return context.getResources().getString(R.string.notification_ccd);
            case EMAIL_CC_ADDED:
                return context.getResources().getString(R.string.notification_email_ccd);
            case FOLLOWER_ADDED:
                return context.getResources().getString(R.string.notification_added_as_follower);
            default:
                return "";
        }
    }

    private String buildContentString(final PushNotification notification) {
        return notification.getTicketSubject();
    }

    /**
     * For NEW_TICKET and COMMENT the subtext formats actor name and comment; every other action,
     * including null, falls back to the ticket description.
     */
    private String buildSubtextString(PushNotification notification) {
        final NotificationAction action = notification.getAction();
        if (null == action) {
            return notification.getTicketDescription();
        }
        switch (action) {
            case NEW_TICKET:
            case COMMENT:
                String actorName = notification.getActorName();
                String comment = notification.getComment();
                return context.getResources().getString(R.string.notification_comment_subtext, actorName, comment);
            default:
                return notification.getTicketDescription();
        }
    }

    /**
     * Together with getNotificationId, this tag decides which post replaces which.
     */
    private String getNotificationTag(final PushNotification pushNotification) {
        return String.valueOf(pushNotification.getTicketId());
    }

    /**
     * COMMENT returns its enum ordinal, a constant, so under one ticket tag each new comment post
     * replaces the previous one; other actions use the push's hashCode, so each distinct push gets
     * its own entry.
     */
    private int getNotificationId(final PushNotification pushNotification) {
        // We want to persist only the most recent comment notification
        return pushNotification.getAction() == NotificationAction.COMMENT ? pushNotification.getAction().ordinal() : pushNotification.hashCode();
    }
}
