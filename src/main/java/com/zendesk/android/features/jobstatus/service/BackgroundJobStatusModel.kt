/*
 * Turns three triggers into one stream of job status lists, with each trigger causing a fresh
 * fetch from the jobs status manager. The triggers are explicit refresh signals, regained
 * connectivity and a fixed-interval timer. Errors are retried and completion is repeated, so
 * subscribers get a long-lived feed.
 */
package com.zendesk.android.features.jobstatus.service

import android.app.Service
import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork
import com.zendesk.android.features.jobstatus.BackgroundJob
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.schedulers.Schedulers

class BackgroundJobStatusModel(
    private val jobsStatusServiceManager: JobsStatusServiceManager,
    private val service: Service
) {

    fun getJobsStatuses(): Observable<List<BackgroundJob>> = jobsStatusServiceManager.getJobsStatuses()
    fun addJob(jobId: String, resourceIds: List<Long>) = jobsStatusServiceManager.addJob(jobId, resourceIds)

    fun observeJobsStatuses(refreshTrigger: Observable<Any>): Observable<List<BackgroundJob>> {
        //Periodic status updates
        val periodicUpdates = Observable.interval(
            BackgroundJobStatusService.JOB_REFRESH_TIME, TimeUnit.SECONDS, Schedulers.computation()
        )
        // switchMap drops an in-flight fetch when a newer trigger arrives, and
        // distinctUntilChanged suppresses a list equal to the last one emitted, so a poll every 3
        // seconds that finds nothing new emits nothing.
        return Observable.mergeDelayError(refreshTrigger, observeConnectionStatus(), periodicUpdates)
            .switchMap { getJobsStatuses().retry(1) }
            .retry()
            .repeat()
            .distinctUntilChanged()
    }

    @Suppress("UnsafeCallOnNullableType")
    private fun observeConnectionStatus() = Observable.defer {
        ReactiveNetwork.observeNetworkConnectivity(service)
    }
        .map { connectivity -> NetworkInfo.State.CONNECTED == connectivity.state }
        .filter { isConnected: Boolean -> isConnected }
}
