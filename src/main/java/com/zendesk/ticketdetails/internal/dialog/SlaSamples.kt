/*
 * Builds a fixed list of SLA sample states from one base active status. Copies of it vary the
 * metric, remaining value and unit, breach state and breach instant, and each instant is an offset
 * from one shared timestamp.
 */
package com.zendesk.ticketdetails.internal.dialog

import com.zendesk.ticketdetails.internal.properties.SlaBreachState
import com.zendesk.ticketdetails.internal.properties.SlaMetric
import com.zendesk.ticketdetails.internal.properties.SlaState
import com.zendesk.ticketdetails.internal.properties.SlaStatus
import com.zendesk.ticketdetails.internal.properties.SlaTimeUnit
import java.time.Duration
import java.time.Instant

internal object SlaSamples {
    /**
     * Taken once when the object is initialised, so all breach times stay offsets from that moment
     * and never advance.
     */
    private val breachAtNow: Instant = Instant.now()
    /**
     * Base status: zero minutes left, near breach, due exactly at the shared moment.
     */
    val status = SlaStatus.Active(
        value = 0L,
        unit = SlaTimeUnit.MINUTES,
        breachState = SlaBreachState.NEAR,
        breachAt = breachAtNow
    )
    /**
     * Template for most entries; each copy replaces only the metric, the status, or both.
     */
    private val slaStateResponseNow = SlaState(SlaMetric.NEXT_REPLY_TIME, status)

    /**
     * Includes a paused metric and an active status whose fields are all null, alongside far, near
     * and breached ones.
     */
    val slaStates = listOf(
        slaStateResponseNow,
        slaStateResponseNow.copy(metric = SlaMetric.AGENT_WORK_TIME),

        /* Just started. */
        slaStateResponseNow.copy(
            status = status.copy(
                value = 1,
                unit = SlaTimeUnit.DAYS,
                breachState = SlaBreachState.FAR,
                breachAt = breachAtNow.plus(Duration.ofDays(1))
            )
        ),

        /* Long time has passed. */
        slaStateResponseNow.copy(
            status = status.copy(
                value = -3,
                unit = SlaTimeUnit.HOURS,
                breachState = SlaBreachState.BREACHED,
                breachAt = breachAtNow.minus(Duration.ofHours(1))
            )
        ),

        /* Just about to breach. */
        slaStateResponseNow.copy(status = status.copy(value = 12, breachAt = breachAtNow.plus(
            Duration.ofMinutes(12)))),


        slaStateResponseNow.copy(
            metric = SlaMetric.AGENT_WORK_TIME,
            status = status.copy(value = 12, breachAt = breachAtNow.plus(Duration.ofMinutes(12)))
        ),

        slaStateResponseNow.copy(metric = SlaMetric.AGENT_WORK_TIME, status = SlaStatus.Paused),
        slaStateResponseNow.copy(
            metric = SlaMetric.FIRST_REPLY_TIME, status = SlaStatus.Active(null, null, null, null)
        )
    )
}
