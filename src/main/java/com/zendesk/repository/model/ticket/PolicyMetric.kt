/*
 * Pairs one SLA metric with its stage, an optional breach instant and an optional time-to-breach.
 */
package com.zendesk.repository.model.ticket

import java.time.Instant

data class PolicyMetric(
    val breachAt: Instant?,
    val slaStage: SlaStage,
    val metric: SlaMetric,
    val timeToBreach: SlaTimeToBreach?
)
