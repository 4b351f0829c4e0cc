package com.zendesk.conversations.model

import com.zendesk.support.messagemodel.EventId

/**
 * model config for the playback state of an audio recording.
 */
data class AudioState(
    val recordingId: EventId,
    val playbackState: PlaybackState?
)
