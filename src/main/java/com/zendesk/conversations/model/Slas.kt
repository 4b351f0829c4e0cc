/*
 * Wraps a list of policy metrics; the type itself permits an empty list.
 */
package com.zendesk.conversations.model

data class Slas(val policyMetrics: List<PolicyMetric>)
