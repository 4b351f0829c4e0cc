/*
 * Holds the policy metrics; a missing policy_metrics key falls back to an empty list, and
 * NullAsEmptyList qualifies the list adapter.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList

@JsonClass(generateAdapter = true)
data class Slas(
    @Json(name = "policy_metrics")
    @NullAsEmptyList
    val policyMetrics: List<PolicyMetric> = emptyList()
)
