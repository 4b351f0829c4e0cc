package com.zendesk.conversations.model

internal enum class SlaStage {
    NONE,
    ACTIVE,
    PAUSED,
    CLOSED,
    ACHIEVED
}
