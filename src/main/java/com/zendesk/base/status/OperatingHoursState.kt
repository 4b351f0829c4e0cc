/*
 * States of operating hours, carried in AgentStatus next to chat presence.
 */
package com.zendesk.base.status

enum class OperatingHoursState {
    ACTIVE, DISABLED, INACTIVE, UNKNOWN,
}
