/*
 * Holds one resource's outcome within a background job, keyed by its ID.
 */
package com.zendesk.android.features.jobstatus

data class ResourceResult(
    val resourceId: Long,
    val complete: Boolean,
    val success: Boolean = false,
    val errorMessage: String = ""
)
