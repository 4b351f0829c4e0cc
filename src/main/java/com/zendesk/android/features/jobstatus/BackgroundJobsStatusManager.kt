package com.zendesk.android.features.jobstatus

import android.content.Context
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService
import com.zendesk.android.features.jobstatus.service.JobsStatusServiceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Observing and adding jobs go through BackgroundJobStatusService with the application context.
 * The local snapshot comes from JobsStatusServiceManager instead.
 */
class BackgroundJobsStatusManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val jobsStatusServiceManager: JobsStatusServiceManager
) {

    /**
     * Observes the status of all BackgroundJob objects for the application.
     */
    fun observeJobs() = BackgroundJobStatusService.observeJobs(context)

    /**
     * Checks the current state of all BackgroundJob objects
     */
    fun getLocalJobs() = jobsStatusServiceManager.getLocalJobs()

    /**
     * Adds a job to track
     * @param jobId the job ID to track
     * @param resourceIds the list of resources that this job will update
     */
    fun addJob(jobId: String, resourceIds: List<Long>) = BackgroundJobStatusService.addJob(context, jobId, resourceIds)
}
