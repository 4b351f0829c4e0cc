/*
 * Enumerates the five SLA stages: NONE, ACTIVE, PAUSED, CLOSED and ACHIEVED.
 */
package com.zendesk.conversations.model

enum class SlaStage {
    NONE,
    ACTIVE,
    PAUSED,
    CLOSED,
    ACHIEVED
}
