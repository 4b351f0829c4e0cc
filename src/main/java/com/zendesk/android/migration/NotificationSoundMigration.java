/*
 * Sets the app's default notification channel to use a bundled raw sound, with notification usage
 * and music content type, targeting version 5. It returns without change when the notification
 * service or the channel cannot be obtained.
 */
package com.zendesk.android.migration;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.util.ResourceUtil;

/**
 * Migration changing the notification sound in an existing channel, using
 * {@link android.app.NotificationChannel#setSound(Uri, AudioAttributes)}.
 */
public class NotificationSoundMigration implements Migration {
    @Override
    public void migrate() {
        Context appContext = ZendeskScarlett.getAppContext();
        NotificationManager notificationManager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, and with no manager there is no channel to change.
        if (notificationManager == null) {
            return;
        }
        NotificationChannel notificationChannel =
                notificationManager.getNotificationChannel(appContext.getString(R.string.default_notification_channel_id));
        // A channel that has not been created yet under this id has no sound to replace.
        if (notificationChannel == null) {
            return;
        }
        // The raw resource is turned into a content Uri because setSound takes a Uri rather than a
        // resource id.
        Uri soundUri = ResourceUtil.getContentUriForRawResource(appContext, R.raw.notification_sound);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        // The new sound and audio attributes are set on the channel object returned by
        // getNotificationChannel above.
        notificationChannel.setSound(soundUri, audioAttributes);
    }

    @Override
    public int getTargetVersion() {
        return 5;
    }
}
