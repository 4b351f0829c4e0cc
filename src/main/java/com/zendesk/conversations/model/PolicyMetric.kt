package com.zendesk.conversations.model

import java.time.Instant

/**
 * Represents the SLA metrics associated with a policy.
 *
 * This class contains information about the breach of an SLA, including
 * the breach time, SLA stage, metric type, and time to breach.
 *
 * @property breachAt The [Instant] indicating the time when the SLA policy is breached, or null.
 * @property slaStage The [SlaStage] enum value representing the current stage of the SLA policy.
 * @property metric The metric used to measure the SLA, represented by [SlaMetric].
 * @property timeToBreach The [SlaTimeToBreach] object representing the time to breach, or null.
 */
public data class PolicyMetric(

    /**
     * The time at which the SLA is breached.
     */
    val breachAt: Instant?,

    /**
     * The current stage of the SLA policy.
     */
    val slaStage: SlaStage,

    /**
     * The SLA metric type.
     */
    val metric: SlaMetric,

    /**
     * The time to breach of the SLA policy.
     */
    val timeToBreach: SlaTimeToBreach?
)
