/*
 * Exposes background job tracking as per-ticket results. Added job and ticket IDs pass straight
 * through, and both the snapshot and the live stream merge every job's results into one list.
 */
package com.zendesk.android.features.jobstatus

import javax.inject.Inject
import rx.Observable

/**
 * Handles incoming ticket background jobs
 */
class DefaultTicketBackgroundJobManager @Inject constructor(
    private val backgroundJobsStatusManager: BackgroundJobsStatusManager
) : TicketBackgroundJobManager {

    override fun addJobId(jobId: String, ticketIds: List<Long>): Observable<Unit> {
        return backgroundJobsStatusManager.addJob(jobId, ticketIds)
    }

    override fun getTicketStatuses(): Observable<List<ResourceResult>> {
        // getLocalJobs runs when this method is called, so the stream emits that single snapshot
        // and nothing later.
        return Observable.just(backgroundJobsStatusManager.getLocalJobs())
            .getBackgroundTicketIds()
    }

    override fun observeTicketStatuses(): Observable<List<ResourceResult>> {
        return backgroundJobsStatusManager.observeJobs()
            .getBackgroundTicketIds()
    }

    private fun Observable<List<BackgroundJob>>.getBackgroundTicketIds(): Observable<List<ResourceResult>> {
        return this.map { jobs -> jobs.flatMap { job -> job.results } }
    }
}
