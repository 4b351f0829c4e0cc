/*
 * Groups a ticket's SLA policy metrics into one list value.
 */
package com.zendesk.repository.model.ticket

data class Slas(val policyMetrics: List<PolicyMetric>)
