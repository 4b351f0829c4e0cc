/*
 * Converts SLA policy metrics from the conversations model into the SlaState list shown in the SLA
 * dialog. Each metric's stage decides whether it appears at all: an active metric gets a countdown
 * with a value, unit, breach state and breach instant, a paused one gets Paused, and the none,
 * closed and achieved stages are dropped. The metric and time-unit enums are mapped one to one
 * between the two packages by exhaustive when expressions, so a new constant in a source enum
 * fails to compile until it is mapped here.
 */
@file:JvmName("SlaUtilKt")

package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.PolicyMetric
import com.zendesk.conversations.model.SlaStage
import com.zendesk.conversations.model.SlaTimeToBreach
import com.zendesk.conversations.model.SlaTimeUnit
import com.zendesk.conversations.model.Slas
import com.zendesk.ticketdetails.internal.properties.SlaBreachState
import com.zendesk.ticketdetails.internal.properties.SlaMetric
import com.zendesk.ticketdetails.internal.properties.SlaState
import com.zendesk.ticketdetails.internal.properties.SlaStatus

import java.time.Instant

/**
 * mapNotNull drops every metric whose stage gives no status, and the metrics that remain keep
 * their order from policyMetrics.
 */
internal fun Slas.toSlaStates(): List<SlaState> =
    policyMetrics.mapNotNull { it.toSlaState() }

private fun PolicyMetric.toSlaState(): SlaState? {
    val slaStatus = getSlaStatus()
    return slaStatus?.let { SlaState(metric.toSlaMetric(), it) }
}

private fun PolicyMetric.getSlaStatus(): SlaStatus? {
    return when (slaStage) {
        SlaStage.ACTIVE -> getActiveSlaStatus(timeToBreach, breachAt)
        SlaStage.PAUSED -> SlaStatus.Paused
        SlaStage.NONE,
        SlaStage.CLOSED,
        SlaStage.ACHIEVED -> null
    }
}

/**
 * With a null timeToBreach, the value, unit and breach state are all null, while breachAt is
 * passed through and may still be set.
 */
private fun getActiveSlaStatus(
    timeToBreach: com.zendesk.conversations.model.SlaTimeToBreach?,
    breachAt: Instant?,
) = SlaStatus.Active(
    value = timeToBreach?.value,
    unit = timeToBreach?.unit?.toSlaTimeUnit(),
    breachState = timeToBreach?.getBreachState(),
    breachAt = breachAt,
)

private fun com.zendesk.conversations.model.SlaMetric.toSlaMetric(): SlaMetric {
    return when (this) {
        com.zendesk.conversations.model.SlaMetric.AGENT_WORK_TIME -> SlaMetric.AGENT_WORK_TIME
        com.zendesk.conversations.model.SlaMetric.FIRST_REPLY_TIME -> SlaMetric.FIRST_REPLY_TIME
        com.zendesk.conversations.model.SlaMetric.NEXT_REPLY_TIME -> SlaMetric.NEXT_REPLY_TIME
        com.zendesk.conversations.model.SlaMetric.PAUSABLE_UPDATE_TIME -> SlaMetric.PAUSABLE_UPDATE_TIME
        com.zendesk.conversations.model.SlaMetric.PERIODIC_UPDATE_TIME -> SlaMetric.PERIODIC_UPDATE_TIME
        com.zendesk.conversations.model.SlaMetric.REQUESTER_WAIT_TIME -> SlaMetric.REQUESTER_WAIT_TIME
        com.zendesk.conversations.model.SlaMetric.TOTAL_RESOLUTION_TIME -> SlaMetric.TOTAL_RESOLUTION_TIME
    }
}

private fun SlaTimeUnit.toSlaTimeUnit(): com.zendesk.ticketdetails.internal.properties.SlaTimeUnit {
    return when (this) {
        SlaTimeUnit.DAYS -> com.zendesk.ticketdetails.internal.properties.SlaTimeUnit.DAYS
        SlaTimeUnit.HOURS -> com.zendesk.ticketdetails.internal.properties.SlaTimeUnit.HOURS
        SlaTimeUnit.MINUTES -> com.zendesk.ticketdetails.internal.properties.SlaTimeUnit.MINUTES
    }
}

// Negative time means already breached; under 15 minutes counts as near
private fun SlaTimeToBreach.getBreachState(): SlaBreachState {
    // Traced: a value of -3 is BREACHED whatever its unit, 10 MINUTES is NEAR, 10 HOURS is FAR,
    // and 15 MINUTES is FAR because the comparison is strict.
    return when {
        value < 0 -> SlaBreachState.BREACHED
        value < 15 && unit == SlaTimeUnit.MINUTES -> SlaBreachState.NEAR
        else -> SlaBreachState.FAR
    }
}
