/*
 * Holds one SLA policy metric read from JSON: a required stage and metric, plus an optional breach
 * instant and optional day, hour and minute counts.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class PolicyMetric(
    @Json(name = "breach_at")
    val breachAt: Instant?,
    @Json(name = "stage")
    val slaStage: SlaStage,
    @Json(name = "metric")
    val metric: SlaMetric,
    @Json(name = "days")
    val days: Long?,
    @Json(name = "hours")
    val hours: Long?,
    @Json(name = "minutes")
    val minutes: Long?
)
