package com.zendesk.android.features.jobstatus

import com.zendesk.api2.model.ModelIdentifier

/**
 * Represents a batch of data together with the IDs it affects
 */
data class BackgroundData<T : ModelIdentifier>(
    val data: List<T>,
    val affectedIds: List<Long>
)
