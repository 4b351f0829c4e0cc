/*
 * SLA metric kinds, each bound to a snake_case JSON name; unlike SeatType and SeatUserRole, this
 * enum declares no UNKNOWN constant.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json

enum class SlaMetric {
    @Json(name = "agent_work_time") AGENT_WORK_TIME,
    @Json(name = "first_reply_time") FIRST_REPLY_TIME,
    @Json(name = "next_reply_time") NEXT_REPLY_TIME,
    @Json(name = "pausable_update_time") PAUSABLE_UPDATE_TIME,
    @Json(name = "periodic_update_time") PERIODIC_UPDATE_TIME,
    @Json(name = "requester_wait_time") REQUESTER_WAIT_TIME,
    @Json(name = "total_resolution_time") TOTAL_RESOLUTION_TIME
}
