package com.zendesk.conversations.model

/**
 * MINUTES is the finest unit available, with no seconds.
 */
internal enum class SlaTimeUnit {
    DAYS,
    HOURS,
    MINUTES
}
