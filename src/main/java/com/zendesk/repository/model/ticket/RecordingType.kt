package com.zendesk.repository.model.ticket

/**
 * The type of recording
 */

enum class RecordingType {
    VOICEMAIL,
    CALL,
    /**
     * UNKNOWN is its own constant, so exhaustive when expressions must handle it too.
     */
    UNKNOWN
}
