/*
 * Translates each AGENT_CHAT_OPERATING_HOURS_STATE constant to the OperatingHoursState constant of
 * matching name.
 */
package com.zendesk.chatgraph.model

import com.zendesk.base.status.OperatingHoursState

import type.AGENT_CHAT_OPERATING_HOURS_STATE

fun AGENT_CHAT_OPERATING_HOURS_STATE.toInternalModel(): OperatingHoursState = when (this) {
    AGENT_CHAT_OPERATING_HOURS_STATE.ACTIVE -> OperatingHoursState.ACTIVE
    AGENT_CHAT_OPERATING_HOURS_STATE.INACTIVE -> OperatingHoursState.INACTIVE
    AGENT_CHAT_OPERATING_HOURS_STATE.DISABLED -> OperatingHoursState.DISABLED
    // UNKNOWN__ maps to UNKNOWN; with no else branch, every constant needs its own case.
    AGENT_CHAT_OPERATING_HOURS_STATE.UNKNOWN__ -> OperatingHoursState.UNKNOWN
}
