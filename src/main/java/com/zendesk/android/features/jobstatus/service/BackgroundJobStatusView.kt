/*
 * Turns a list of background jobs into one system notification. While any job is in progress it
 * shows a progress bar; otherwise it shows a summary of succeeded and failed resources. Both
 * builders share the channel, icon and accent colour, and they post under the same fixed
 * notification id, so each call replaces the last one. The completion path also reports counts to
 * analytics, and when anything failed it adds a tap action carrying the failed ids.
 */
package com.zendesk.android.features.jobstatus.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.core.app.NotificationCompat
import com.zendesk.analytics.Analytics
import com.zendesk.android.R
import com.zendesk.android.features.jobstatus.BackgroundJob
import com.zendesk.android.features.jobstatus.BackgroundJobStatus
import com.zendesk.android.features.jobstatus.ResourceResult
import com.zendesk.android.ticketlist.HomeActivity
import com.zendesk.android.ui.Themes

/**
 * Class that sends notifications from the background job status.
 */
class BackgroundJobStatusView(
    private val context: Context,
    private val resources: Resources,
    private val notificationManager: NotificationManager,
    private val analytics: Analytics
) {

    /**
     * Read once at construction; every notification this class posts goes to this channel.
     */
    private val channelId = context.getString(R.string.background_job_notification_channel_id)

    /**
     * Create a notification from a [List] of [BackgroundJob].
     */
    fun postNotification(results: List<BackgroundJob>) {
        // Skip empty lists to avoid posting an empty notification.
        if (results.isNotEmpty()) {
            val hasInProgress = results.any { it.status == BackgroundJobStatus.IN_PROGRESS }

            // One in-progress job is enough to keep the progress view; the summary appears only
            // once no job reports IN_PROGRESS.
            if (hasInProgress) {
                createProgressNotification(results)
            } else {
                createJobCompleteNotification(results)
            }
        }
    }

    /**
     * Creates a notification displaying the count of resources left and a progress bar.
     */
    private fun createProgressNotification(results: List<BackgroundJob>) {
        // We get the total number of resources involved.
        val resourcesTotalCount =
            results.map { it.results }.fold(ArrayList<ResourceResult>(), { acc, list ->
                acc.addAll(list)
                // The same ArrayList is returned at each step, so all jobs' results collect in one
                // list; only its size is kept as the total.
                acc
            }).size

        // Get the percentage of resources completed so far.
        val resourcesCompleteCount =
            results.foldRight(0.0f, { job, acc -> acc + job.progress })
                .div(resourcesTotalCount)
                .times(100)
                .toInt()

        // Build the notification
        val notification = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_system_notification)
            color = Themes.getThemeColor(context, R.attr.colorAccent)
            // The plural form and the number in the title both come from the total resource count,
            // e.g. 3 for two jobs of 1 and 2 resources.
            setContentTitle(
                resources.getQuantityString(
                    R.plurals.bulk_edit_notification_progress_title,
                    resourcesTotalCount,
                    resourcesTotalCount
                )
            )
            // resourcesCompleteCount sums each job's progress value, divides by the total resource
            // count and scales to MAX_PROGRESS, truncating; e.g. progress 0.5 and 1.0 over 3
            // resources gives 1.5 / 3 * 100 = 50.
            setProgress(MAX_PROGRESS, resourcesCompleteCount, false)
            priority = NotificationCompat.PRIORITY_DEFAULT
        }.build()

        // Send notification.
        notificationManager.notify(22, notification)
    }

    /**
     * Creates a notification when the results of operating over some resources are done.
     */
    private fun createJobCompleteNotification(results: List<BackgroundJob>) {
        // Get all the job resources
        val allJobResults =
            results.fold(ArrayList<ResourceResult>(), { acc, job ->
                acc.addAll(job.results)
                // Flattens every job's results into one list used for the counts, the body text
                // and the failed ids.
                acc
            })

        // Get the number of failed and successful submissions
        val failureCount = allJobResults.count { !it.success }
        // Each result falls into exactly one of the two counts.
        val successCount = allJobResults.count { it.success }

        // Sent every time a completion notification is built.
        analytics.sendJobResultAnalyticsEvent(successCount, failureCount)

        // Set the body text
        val largeText = when {
            // For a mixed outcome both plural phrases are formatted and then joined; e.g. 3
            // successes and 1 failure combine the success phrase for 3 with the failure phrase for
            // 1. When both counts are 0, the text is empty.
            failureCount > 0 && successCount > 0 -> {
                val successString =
                    resources.getQuantityString(
                        R.plurals.bulk_edit_notification_complete_success_body, successCount, successCount
                    )
                val failedString = resources.getQuantityString(
                    R.plurals.bulk_edit_notification_complete_failed_body, failureCount, failureCount
                )
                resources.getString(
                    R.string.bulk_edit_notification_complete_body_join, successString, failedString
                )
            }
            successCount > 0 && failureCount == 0 -> {
                resources.getQuantityString(
                    R.plurals.bulk_edit_notification_complete_success_body,
                    successCount,
                    successCount
                )
            }
            failureCount > 0 && successCount == 0 -> {
                resources.getQuantityString(
                    R.plurals.bulk_edit_notification_complete_failed_body, failureCount, failureCount
                )
            }
            else -> ""
        }

        // Construct the notification
        val notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_system_notification)
            color = Themes.getThemeColor(context, R.attr.colorAccent)
            setContentTitle(resources.getString(R.string.bulk_edit_notification_complete_title))
            setContentText(largeText)
            setStyle(NotificationCompat.BigTextStyle().bigText(largeText))
            // Dismissed on tap; the progress notification sets no auto-cancel.
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_DEFAULT
            // If we have any failure, make the intent to be able to lead to it.
            if (failureCount > 0) {
                // Get the failed ids from the submission(s).
                val listOfFailedIds =
                    allJobResults.filterNot { it.success }
                        .mapTo(mutableListOf(), ResourceResult::resourceId)
                // Only failed ids are passed, in result order; without failures the notification
                // has no tap action.
                setContentIntent(createFailureIntent(listOfFailedIds.toLongArray()))
            }
        }

        // Post the notification.
        notificationManager.notify(22, notificationBuilder.build())
    }

    /**
     * Opens HomeActivity with the failed ids under the extra bulkEditFailedIds; CLEAR_TOP with
     * SINGLE_TOP reuses an existing instance instead of stacking a new one.
     */
    private fun createFailureIntent(listOfFailedIds: LongArray): PendingIntent {
        val startIntent = Intent(context, HomeActivity::class.java)
            .putExtra("bulkEditFailedIds", listOfFailedIds)
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            .setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
        // Request code 0 with FLAG_UPDATE_CURRENT makes each new failure intent overwrite the
        // extras of the earlier one.
        return PendingIntent.getActivity(
            context, 0, startIntent, PendingIntent.FLAG_UPDATE_CURRENT
                or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
