package com.zendesk.android.features.jobstatus

import com.zendesk.api2.model.job.JobProgress

enum class BackgroundJobStatus {
    // A job is currently in progress
    IN_PROGRESS,

    // This job has failed to be complete
    FAILED,

    // This job has been fully applied
    COMPLETE;

    companion object {
        /**
         * A null or unlisted progress maps to FAILED, so an unknown state never reads as still
         * running.
         */
        fun create(jobProgress: JobProgress?) = when (jobProgress) {
            JobProgress.WORKING -> IN_PROGRESS
            JobProgress.FAILED,
            JobProgress.KILLED -> FAILED
            JobProgress.COMPLETED -> COMPLETE
            else -> FAILED
        }
    }
}
