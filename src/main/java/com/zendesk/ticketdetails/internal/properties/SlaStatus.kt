/*
 * An SLA is either Paused or Active. Every Active field is nullable, so readers must handle
 * missing data.
 */
package com.zendesk.ticketdetails.internal.properties

import java.time.Instant

internal sealed class SlaStatus {
    object Paused : SlaStatus()

    data class Active(
        val value: Long?,
        val unit: SlaTimeUnit?,
        val breachState: SlaBreachState?,
        val breachAt: Instant?,
    ) : SlaStatus()
}
