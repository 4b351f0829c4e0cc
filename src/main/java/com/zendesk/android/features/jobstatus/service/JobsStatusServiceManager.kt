package com.zendesk.android.features.jobstatus.service

import com.zendesk.android.features.jobstatus.BackgroundJob
import com.zendesk.android.features.jobstatus.BackgroundJobStatus
import com.zendesk.android.features.jobstatus.ResourceResult
import com.zendesk.android.storage.LoggedInStorage
import com.zendesk.api2.model.job.JobProgress
import com.zendesk.api2.model.job.JobStatus
import com.zendesk.api2.provider.JobStatusProvider
import com.zendesk.task.ZendeskRxJavaAdapter
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Groups the stored info regarding the current 'assumed' in progress jobs. Will query the network
 * and map the list appropriately.
 */
class JobsStatusServiceManager @Inject constructor(
    private val jobStatusProvider: JobStatusProvider,
    private val loggedInStorage: LoggedInStorage
) {

    /**
     * Retrieves all the statuses on the current stored jobs.
     */
    fun getJobsStatuses(): Observable<List<BackgroundJob>> {
        val submittedJobs = getStoredJobs()
        // No stored jobs means no network call; an empty list is emitted at once.
        return if (submittedJobs.isEmpty()) {
            Observable.just(emptyList())
        } else {
            // The network call and the storage write run on the io scheduler; subscribers get the
            // list on the main thread.
            ZendeskRxJavaAdapter.toObservable(
                jobStatusProvider.getJobStatus(
                    submittedJobs.map {
                        it.id
                    }
                )
            ).map { list ->
                val jobs = list.asSequence().map { networkJob ->
                    val submittedJob = submittedJobs.firstOrNull { it.id == networkJob.id }
                    // Network jobs are matched to stored ones by id; a network job with no stored
                    // match gets no resource results and zero progress.
                    val backgroundJobStatus = BackgroundJobStatus.create(networkJob.status)
                    if (JobProgress.WORKING == networkJob.status) {
                        val resourcesResults = submittedJob?.let { resourceResultsFromIds(it) } ?: listOf()
                        val progress = getProgressFromJobStatus(submittedJob, networkJob)
                        BackgroundJob(networkJob.id, backgroundJobStatus, resourcesResults, progress)
                    } else {
                        // Get the results.
                        val resourcesResults = submittedJob?.resourceIds?.map { resourceId ->
                            networkJob.results.firstOrNull {
                                // Each stored resource id is looked up in the network results.
                                it.id == resourceId
                            }?.let {
                                // If we receive information from the network.
                                ResourceResult(it.id, true, it.isSuccess, it.errors)
                            } ?: run {
                                // If we lose information, attempt to generate a result object.
                                // If the size of the resources is not one, we have no information about
                                // what resource failed. Just mark every as failed.
                                val resultObject =
                                    if (networkJob.results.size == 1) {
                                        // With exactly one network result, it is applied to every
                                        // unmatched resource; otherwise they are marked failed
                                        // with empty errors.
                                        networkJob.results.first()
                                    } else {
                                        null
                                    }

                                // If we got information, then try to see if the one who failed, is the one
                                // we were examining.
                                val success = resultObject?.isSuccess ?: false
                                val errors = resultObject?.errors ?: ""
                                ResourceResult(resourceId, true, success, errors)
                            }
                        } ?: listOf()

                        // Finished jobs report full progress.
                        BackgroundJob(networkJob.id, backgroundJobStatus, resourcesResults, 1f)
                    }
                }.toList()

                // Store the remaining non-completed jobs so we can retain for later querying.
                val inProgressJobs =
                    submittedJobs.asSequence().filter { submittedJob ->
                        list.any { networkJob ->
                            submittedJob.id == networkJob.id && JobProgress.WORKING == networkJob.status
                        }
                    }.toList()
                // Of the queried jobs, only those the network still reports as WORKING are kept;
                // finished ones and those missing from the response are dropped from storage.
                // Jobs added since the query are kept.
                updateJobs { filter { it !in submittedJobs || it in inProgressJobs } }

                jobs
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    private fun getProgressFromJobStatus(submittedJob: JobData?, networkJob: JobStatus) =
        if (submittedJob != null) {
            val ticketCount = submittedJob.resourceIds.size
            // Fraction of this job's resources done, e.g. progress 3 with 4 resource ids gives
            // 0.75.
            networkJob.progress.toFloat() / ticketCount
        } else {
            // If we lose the information, just show doing nothing
            0f
        }

    /**
     * Add a job that has been submitted to be stored.
     */
    fun addJob(jobId: String, resourceIds: List<Long>) {
        // distinct relies on data class equality: the same id with the same resource ids is stored
        // once, but the same id with different ids keeps both.
        updateJobs { this + JobData(jobId, resourceIds) }
    }

    /**
     * Gets the jobs that we have stored locally.
     */
    fun getLocalJobs(): List<BackgroundJob> {
        val submittedJobs = getStoredJobs()

        return submittedJobs.map {
            // Without a network answer, every stored job shows as in progress at zero.
            BackgroundJob(it.id, BackgroundJobStatus.IN_PROGRESS, resourceResultsFromIds(it), 0f)
        }
    }

    /**
     * An auxiliary object method that maps a [JobData] into a [List] of [ResourceResult].
     *
     * @param [submittedJobData]
     */
    private fun resourceResultsFromIds(submittedJobData: JobData) =
        submittedJobData.resourceIds.map {
            // Placeholder results: both flags false and no errors until the network reports.
            ResourceResult(it, false, false, "")
        }

    private fun getStoredJobs(): List<JobData> {
        // All access to the stored list locks the same constant; monitors are reentrant, so
        // updateJobs can call getStoredJobs while holding it.
        synchronized(JOB_IDS_KEY) {
            return loggedInStorage.getOrDefault(
                JOB_IDS_KEY,
                listOf(),
                JOB_IDS_TYPE
            )
        }
    }

    private fun storeJobs(jobIds: List<JobData>) {
        synchronized(JOB_IDS_KEY) {
            loggedInStorage.put(JOB_IDS_KEY, jobIds)
        }
    }

    /**
     * The read, update and write happen under one lock so concurrent addJob calls do not drop
     * entries.
     */
    private fun updateJobs(updateList: List<JobData>.() -> List<JobData>) {
        synchronized(JOB_IDS_KEY) {
            loggedInStorage.put(
                JOB_IDS_KEY,
                getStoredJobs().updateList()
                    .distinct()
            )
        }
    }
}
