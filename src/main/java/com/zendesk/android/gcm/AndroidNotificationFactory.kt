/*
 * Turns an AndroidNotificationContent into a cold Flow of Notification objects. The first emission
 * is built right away with the generic avatar, channel, sound, vibration, lights, expanded style
 * and a tap intent to NotificationRouterActivity. A second emission follows only when the content
 * asks for the user avatar, has an actor id, and NotificationAvatarFactory returns a bitmap. That
 * second notification copies the first and swaps in a circular version of the avatar. Because the
 * flow is cold, all of this work runs again for each collector.
 */
package com.zendesk.android.gcm

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.zendesk.android.R
import com.zendesk.android.ui.Themes
import com.zendesk.android.util.BitmapUtils
import com.zendesk.android.util.ResourceUtil
import com.zendesk.android.util.TextFormatUtil
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AndroidNotificationFactory @Inject constructor(
    private val context: Context,
    private val notificationAvatarFactory: NotificationAvatarFactory,
) {

    /**
     * Emits one or two notifications. The later one differs only in its large icon.
     */
    fun createNotification(notificationContent: AndroidNotificationContent): Flow<Notification> {
        return flow {
            // This is emitted before the avatar lookup, so a collector gets a usable notification
            // even if no avatar is ever found.
            val initialNotification = createInitialNotification(notificationContent)
            emit(initialNotification)

            // Emits a second version once the user's avatar has been loaded, if any
            val notificationWithLoadedAvatar = notificationWithLoadedAvatar(notificationContent, initialNotification)
            notificationWithLoadedAvatar?.let {
                emit(it)
            }
        }
    }

    /**
     * Returns null in three cases: the avatar is not wanted, there is no actor id, or no bitmap
     * comes back. The flow then ends after one emission.
     */
    private suspend fun notificationWithLoadedAvatar(
        notificationContent: AndroidNotificationContent,
        initialNotification: Notification,
    ): Notification? {
        val actorId = notificationContent.actorId

        if (!notificationContent.shouldShowUserAvatar) {
            return null
        }

        if (actorId == null) {
            return null
        }

        val avatarLargeIcon = notificationAvatarFactory.getUserAvatar(actorId) ?: return null
        // The system large-icon width is used as the size of the circular crop.
        val width = context.resources.getDimensionPixelOffset(android.R.dimen.notification_large_icon_width)
        // Building from the existing notification keeps its channel, texts, intent and style, and
        // replaces only the large icon.
        return NotificationCompat.Builder(context, initialNotification)
            .setLargeIcon(BitmapUtils.getCircularBitmap(avatarLargeIcon, width))
            .build()
    }

    private fun createInitialNotification(notificationContent: AndroidNotificationContent): Notification {
        val themeColor = Themes.getThemeColor(context, R.attr.colorAccent)
        val defaultNotificationChannelId = context.getString(R.string.default_notification_channel_id)
        // The sound comes from a raw resource exposed as a content URI.
        val notificationSoundUri = ResourceUtil.getContentUriForRawResource(context, R.raw.notification_sound)
        val openIntent = buildOpenIntent(notificationContent.openActionDetails)

        val builder = NotificationCompat.Builder(context, defaultNotificationChannelId)
            .setContentIntent(openIntent)
            .setSmallIcon(R.drawable.ic_system_notification)
            .setColor(Themes.getThemeColor(context, R.attr.colorAccent))
            .setContentTitle(notificationContent.title)
            .setContentText(notificationContent.content)
            .setVibrate(VIBRATE_PATTERN)
            .setSound(notificationSoundUri)
            .setLights(themeColor, LED_LIGHT_ON_DURATION, LED_LIGHT_OFF_DURATION)
            .setChannelId(context.getString(R.string.default_notification_channel_id))
            .setAutoCancel(true)
            .setLargeIcon(notificationContent.genericAvatar)
            .setStyle(buildBigNotificationStyle(notificationContent.expandedContent))

        // The badge number is applied last and only when it is present.
        return setNumber(builder, notificationContent.notificationNumber)
            .build()
    }

    private fun buildOpenIntent(openActionDetails: OpenActionDetails): PendingIntent {
        // NEW_TASK is required when starting an activity from a non-activity context. CLEAR_TOP
        // reuses an existing router instance instead of stacking another one.
        val openIntent = Intent(context, NotificationRouterActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("ticketId", openActionDetails.ticketId)
            .putExtra("notificationAction", openActionDetails.actionName)
        // Android treats PendingIntents with the same request code and intent filter as equal,
        // whatever their extras. Distinct request codes keep one ticket's extras from being reused
        // for another.
        return PendingIntent.getActivity(
            context,
            openActionDetails.requestCode,
            openIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The when has no else branch, so a new ExpandedNotificationContent subtype will fail to
     * compile here until it is handled.
     */
    private fun buildBigNotificationStyle(notificationContent: ExpandedNotificationContent): NotificationCompat.Style {
        return when (notificationContent) {
            is ExpandedNotificationContent.Conversation -> NotificationCompat.InboxStyle().setSummaryText(notificationContent.summary)
                .addLines(notificationContent.lines)
            is ExpandedNotificationContent.BigText -> NotificationCompat.BigTextStyle().setSummaryText(notificationContent.subject)
                .bigText(buildSingleNotificationBigText(notificationContent.subject, notificationContent.content))
        }
    }

    private fun buildSingleNotificationBigText(
        subject: String,
        ticketPreviewText: String,
    ): CharSequence {
        // The subject and preview are joined with a "_" line between them. The text and a pixel
        // height from a dimension resource go to TextFormatUtil.lineSpace, and its result is the
        // expanded text.
        val separator = TextFormatUtil.lineSpace(
            subject + "\n_\n" + ticketPreviewText,
            context.resources.getDimensionPixelOffset(R.dimen.notification_big_text_separator_height)
        )

        return separator
    }

    private fun setNumber(builder: NotificationCompat.Builder, notificationNumber: Int?): NotificationCompat.Builder {
        if (notificationNumber != null) {
            builder.setNumber(notificationNumber)
        }
        return builder
    }

    /**
     * Adds the lines in list order. An empty list adds no lines.
     */
    private fun NotificationCompat.InboxStyle.addLines(lines: List<CharSequence>): NotificationCompat.InboxStyle {
        lines.forEach {
            this.addLine(it)
        }
        return this
    }

    companion object {
        /**
         * Android reads this as alternating off/on durations: wait 0 ms, vibrate 100 ms, pause 0
         * ms, vibrate 100 ms.
         */
        private val VIBRATE_PATTERN = longArrayOf(0, TimeUnit.MILLISECONDS.toMillis(100), 0, TimeUnit.MILLISECONDS.toMillis(100))
        /**
         * The LED stays on 1000 ms and then off 3500 ms. Both values are converted to Int because
         * setLights takes ints.
         */
        private val LED_LIGHT_ON_DURATION = TimeUnit.SECONDS.toMillis(1).toInt()
        private val LED_LIGHT_OFF_DURATION = TimeUnit.MILLISECONDS.toMillis(3500).toInt()
    }
}
