package com.zendesk.android.features.jobstatus

import rx.Observable

/**
 * Defines functions for handling ticket background jobs
 */
interface TicketBackgroundJobManager {
    /**
     * Adds a job ID that is currently running in the background
     * @param jobId the job identification
     * @param ticketIds the list of tickets that will be updated by this job
     */
    fun addJobId(jobId: String, ticketIds: List<Long>): Observable<Unit>

    /**
     * Gets the first shot of all the ticket statuses for all background jobs.
     * If you wish to remain up to date, use [observeTicketStatuses]
     */
    fun getTicketStatuses(): Observable<List<ResourceResult>>

    /**
     * Provides a list of job statuses for all processing jobs.
     * This will push new items to the chain as they change
     */
    fun observeTicketStatuses(): Observable<List<ResourceResult>>
}
