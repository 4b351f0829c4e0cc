/*
 * Pairs an SLA metric with its current status, either paused or active.
 */
package com.zendesk.ticketdetails.internal.properties

internal data class SlaState(val metric: SlaMetric, val status: SlaStatus)
