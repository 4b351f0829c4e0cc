/*
 * Remaining time before an SLA breach, given as an amount in a unit.
 */
package com.zendesk.repository.model.ticket

data class SlaTimeToBreach(
    val value: Long,
    val unit: SlaTimeUnit,
)
