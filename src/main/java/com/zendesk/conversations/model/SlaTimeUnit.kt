/*
 * Enumerates the three units an SLA time can use: days, hours, minutes.
 */
package com.zendesk.conversations.model

enum class SlaTimeUnit {
    DAYS,
    HOURS,
    MINUTES
}
