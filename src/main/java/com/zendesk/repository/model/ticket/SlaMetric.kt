/*
 * Lists the SLA metric kinds that a PolicyMetric can report.
 */
package com.zendesk.repository.model.ticket

enum class SlaMetric {
    AGENT_WORK_TIME,
    FIRST_REPLY_TIME,
    NEXT_REPLY_TIME,
    PAUSABLE_UPDATE_TIME,
    PERIODIC_UPDATE_TIME,
    REQUESTER_WAIT_TIME,
    TOTAL_RESOLUTION_TIME;
}
