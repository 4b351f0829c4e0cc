package com.zendesk.android.features.jobstatus

/**
 * One tracked job: its server status and one result per affected resource.
 */
data class BackgroundJob(
    val jobId: String,
    val status: BackgroundJobStatus,
    val results: List<ResourceResult>,
    /** Overall progress of this background job. */
    val progress: Float = 0f
)
