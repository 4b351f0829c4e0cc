/*
 * Schedules and cancels the periodic prerequisite refresh job through the system JobScheduler.
 * Both methods use the same job id, so cancelDataFetch removes the job that scheduleDataFetch
 * registered.
 */
package com.zendesk.android.api.prerequisite

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context

import com.zendesk.logger.Logger

import java.util.concurrent.TimeUnit

class PrerequisiteService(private val context: Context) {

    fun cancelDataFetch() {
        val jobScheduler =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        Logger.d(
            javaClass.simpleName,
            "Cancelling ModelRefreshJob from JobScheduler",
        )
        jobScheduler.cancel(MODEL_REFRESH_SERVICE_JOB_ID)
    }

    fun scheduleDataFetch() {
        // One hour is 3,600,000 ms, the period passed to setPeriodic.
        val pollInterval = TimeUnit.HOURS.toMillis(1)

        val jobScheduler =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        Logger.d(javaClass.simpleName, "Scheduling JobScheduler data fetch")
        // The job runs only on an unmetered network, and setPersisted keeps it scheduled across
        // device reboots.
        val jobInfo = JobInfo.Builder(
            MODEL_REFRESH_SERVICE_JOB_ID,
            ComponentName(context, PrerequisiteRefreshService::class.java),
        )
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
            .setPersisted(true)
            .setPeriodic(pollInterval)
            .build()
        // Scheduling again with the same id replaces the existing job instead of adding a second
        // one.
        jobScheduler.schedule(jobInfo)
    }
}
