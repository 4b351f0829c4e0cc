package com.zendesk.android.mediaplayer

/**
 * Every field defaults to zero, so MediaPlayerPosition() means no progress.
 */
data class MediaPlayerPosition(
    /**
     * A value between 0 and 1 representing the progress of the media.
     */
    val progress: Double = 0.0,
    /**
     * The duration of the audio.
     */
    val duration: Long = 0L,
    val position: Long = 0L,
)
