/*
 * Enumerates the seven SLA metric kinds, from agent work time through total resolution time.
 */
package com.zendesk.conversations.model

enum class SlaMetric {
    AGENT_WORK_TIME,
    FIRST_REPLY_TIME,
    NEXT_REPLY_TIME,
    PAUSABLE_UPDATE_TIME,
    PERIODIC_UPDATE_TIME,
    REQUESTER_WAIT_TIME,
    TOTAL_RESOLUTION_TIME
}
