package com.zendesk.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import androidx.core.content.ContextCompat
import com.zendesk.android.R
import com.zendesk.android.overmind.OvermindListener
import com.zendesk.android.util.ResourceUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationChannelsInitializer @Inject constructor(
    @param:ApplicationContext private val context: Context
) : OvermindListener {

    /**
     * The service is looked up on every access and may be null, in which case no channels are
     * created.
     */
    private val notificationManager
        get() = ContextCompat.getSystemService(context, NotificationManager::class.java)

    /**
     * Runs at every session start; creating a channel whose ID already exists does not add a
     * duplicate.
     */
    override suspend fun onSessionStarted() {
        createNotificationChannels()
    }

    override suspend fun onSessionEnded() {
    }

    private fun createNotificationChannels() {
        notificationManager?.createNotificationChannels(
            listOf(buildDefaultNotificationChannel(), buildBackgroundJobChannel())
        )
    }

    private fun buildDefaultNotificationChannel(): NotificationChannel {
        val soundUri = ResourceUtil.getContentUriForRawResource(context, R.raw.notification_sound)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        // IMPORTANCE_HIGH lets these notifications make sound and pop up. A channel's sound cannot
        // be changed after it is created, so it is set here.
        return NotificationChannel(
            context.getString(R.string.default_notification_channel_id),
            context.getString(R.string.settings_notification_label_default),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setSound(soundUri, audioAttributes)
        }
    }

    private fun buildBackgroundJobChannel(): NotificationChannel {
        // IMPORTANCE_LOW shows the notification without sound.
        return NotificationChannel(
            context.getString(R.string.background_job_notification_channel_id),
            context.getString(R.string.settings_notification_label_background_job),
            NotificationManager.IMPORTANCE_LOW
        )
    }
}
