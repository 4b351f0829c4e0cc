package com.zendesk.conversations.model

import kotlin.time.Duration

/**
 * Snapshot of a playback; as a data class, equal field values make two states equal.
 */
public data class PlaybackState(

    /**
     * Indicates if the playback is currently playing.
     */
    val isPlaying: Boolean,

    /**
     * The elapsed time of the playback.
     *
     * This represents the current position of the playback, expressed as a Duration.
     */
    val currentPosition: Duration,

    /**
     * The total duration of the playback file.
     */
    val totalDuration: Duration,
)
