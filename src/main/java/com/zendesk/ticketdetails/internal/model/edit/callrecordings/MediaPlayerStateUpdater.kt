/*
 * Turns a MediaPlayer's state into a Flow of Playback snapshots tagged with a recording id,
 * sampling isPlaying, position and duration, which the player reports in milliseconds.
 */
package com.zendesk.ticketdetails.internal.model.edit.callrecordings

import android.media.MediaPlayer

import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.Playback

import javax.inject.Inject

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MediaPlayerStateUpdater @Inject constructor() {

    /**
     * Allows tracking of media player's current position regularly, this is not available by
     * default.
     */
    fun periodicUpdates(mediaPlayer: MediaPlayer, id: EventId): Flow<Playback> = flow {
        // The loop never ends on its own; it stops only when the collector is cancelled, emitting
        // about ten snapshots a second.
        while (true) {
            emit(mediaPlayer.createPlaybackState(id))
            delay(100.milliseconds)
        }
    }

    private fun MediaPlayer.createPlaybackState(id: EventId) =
        Playback(
            recordingId = id,
            isPlaying = isPlaying,
            currentPosition = currentPosition.milliseconds,
            totalDuration = duration.milliseconds
        )
}
