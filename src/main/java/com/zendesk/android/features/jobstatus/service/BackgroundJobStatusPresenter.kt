/*
 * Routes job status lists through one relay that both the notification view and outside observers
 * read. The relay carries the model's statuses and the optimistic entries from addJob. The refresh
 * relay feeds the model's trigger. onDestroy clears both subscriptions made in onCreate.
 */
package com.zendesk.android.features.jobstatus.service

import com.jakewharton.rxrelay.PublishRelay
import com.zendesk.android.features.jobstatus.BackgroundJob
import com.zendesk.android.features.jobstatus.BackgroundJobStatus
import com.zendesk.android.features.jobstatus.ResourceResult
import com.zendesk.logger.Logger
import rx.Observable
import rx.subscriptions.CompositeSubscription

class BackgroundJobStatusPresenter(
    private val jobStatusView: BackgroundJobStatusView,
    private val jobStatusModel: BackgroundJobStatusModel
) {

    private val compositeSubscription = CompositeSubscription()
    private val refreshTrigger: PublishRelay<Any> = PublishRelay.create()
    private val statusPublishSubject: PublishRelay<List<BackgroundJob>> = PublishRelay.create()

    fun onCreate() {
        // The view subscribes first, so it is already listening before any model emission reaches
        // the relay.
        observeJobsStatusNotification()
        observeJobs()
    }

    fun onDestroy() {
        compositeSubscription.clear()
    }

    fun observeAllJobs(): Observable<List<BackgroundJob>> {
        // The relay holds no last value, so a refresh is requested to make the model push a
        // current list to the new observer.
        refreshTrigger.call(0)
        return statusPublishSubject
    }

    fun addJob(jobId: String, resourceIds: List<Long>) {
        jobStatusModel.addJob(jobId, resourceIds)
        val job = BackgroundJob(jobId,
            BackgroundJobStatus.IN_PROGRESS,
            resourceIds.map { resourceId -> ResourceResult(resourceId, false) }
        )
        // An IN_PROGRESS entry with every resource marked unfinished is shown at once, until the
        // model's next fetch replaces it.
        statusPublishSubject.call(listOf(job))
        refreshTrigger.call(0)
    }

    fun getJobs(): Observable<List<BackgroundJob>> = jobStatusModel.getJobsStatuses()

    private fun observeJobs() {
        compositeSubscription.add(
            jobStatusModel.observeJobsStatuses(refreshTrigger)
                .subscribe(statusPublishSubject::call) { error ->
                    Logger.w(this::class.java.simpleName, "observeJobs error", error)
                }
        )
    }

    private fun observeJobsStatusNotification() {
        compositeSubscription.add(
            statusPublishSubject.subscribe(jobStatusView::postNotification)
        )
    }
}
