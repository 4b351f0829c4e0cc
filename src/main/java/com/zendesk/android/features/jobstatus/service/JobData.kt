package com.zendesk.android.features.jobstatus.service

/**
 * Keeps all the information regarding a group of resources that is undergoing through
 * a single operation.
 * Every [JobData] stored will be monitored and cleaned appropriately.
 *
 * @param [id] The job id.
 *
 * @param [resourceIds] The list of resources involved in the operation.
 */
internal data class JobData(
    val id: String,
    val resourceIds: List<Long>
)
