/*
 * Stage values that a PolicyMetric carries for its SLA metric.
 */
package com.zendesk.repository.model.ticket

enum class SlaStage {
    NONE, ACTIVE, PAUSED, CLOSED, ACHIEVED
}
