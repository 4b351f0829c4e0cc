/*
 * Status with two values, OPEN or CLOSED; TopBarState's status may also be null.
 */
package com.zendesk.sideconversations.model

internal enum class StatusState {
    OPEN,
    CLOSED,
}
