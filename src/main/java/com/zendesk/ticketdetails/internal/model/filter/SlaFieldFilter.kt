/*
 * Drops the SLA entry from a field map unless it has a value and none of its policy metrics is in
 * a finished stage. Every other entry passes through unchanged, in the same map shape.
 */
package com.zendesk.ticketdetails.internal.model.filter

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.PolicyMetric
import com.zendesk.conversations.model.SlaStage

import javax.inject.Inject

/**
 * Handles SLA specific fields visibility
 */
internal class SlaFieldFilter @Inject constructor() {
    /**
     * Returns the same map `fields` but without the SLA field if applicable
     */
    fun filter(fields: Map<FieldIdentifier, FieldValue?>): Map<FieldIdentifier, FieldValue?> {
        return fields.filter { (fieldIdentifier, fieldValue) ->
            when {
                fieldIdentifier == FieldIdentifier.Static.Sla -> {
                    // The SLA field is kept only if no metric is finished. For example, metrics
                    // ACHIEVED and one active stage remove it, while an empty metric list keeps it
                    // because none is true. A null value always removes it.
                    fieldValue?.let {
                        (fieldValue as FieldValue.SlaValue).value.policyMetrics.none { policyMetric -> policyMetric.isSlaStageFinished() }
                    } ?: false
                }
                else -> true
            }
        }
    }

    /**
     * NONE, CLOSED and ACHIEVED all count as finished.
     */
    private fun PolicyMetric.isSlaStageFinished(): Boolean =
        this.slaStage == SlaStage.NONE || this.slaStage == SlaStage.CLOSED || this.slaStage == SlaStage.ACHIEVED
}
