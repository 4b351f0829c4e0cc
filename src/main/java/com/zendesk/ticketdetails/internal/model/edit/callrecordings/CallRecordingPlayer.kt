package com.zendesk.ticketdetails.internal.model.edit.callrecordings

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaPlayer.MEDIA_ERROR_IO
import android.media.MediaPlayer.MEDIA_ERROR_MALFORMED
import android.media.MediaPlayer.MEDIA_ERROR_SERVER_DIED
import android.media.MediaPlayer.MEDIA_ERROR_TIMED_OUT
import android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN
import android.media.MediaPlayer.MEDIA_ERROR_UNSUPPORTED
import android.net.Uri
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.EventId
import com.zendesk.support.messagemodel.Playback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Drives one shared MediaPlayer from a queue of Play, Seek and Pause actions and publishes its
 * progress as a Playback state.
 */
internal class CallRecordingPlayer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val callRecordingsManager: CallRecordingsManager,
    private val mediaPlayer: MediaPlayer,
    private val mediaPlayerStateUpdater: MediaPlayerStateUpdater,
    @Named("call_recording") private val audioAttributes: AudioAttributes,
) {
    /**
     * With no replay or buffer, an action emitted while playback() is not being collected reaches
     * no collector and is lost.
     */
    private val actions = MutableSharedFlow<Action>()

    /**
     * Null means no recording is loaded; otherwise recordingId tells loadRecording which recording
     * the player currently holds.
     */
    private val state = MutableStateFlow<Playback?>(null)

    /**
     * Tracks the runPlaybackProcess coroutine for the loaded recording, so it can be cancelled
     * before another recording replaces it.
     */
    private var playJob: Job? = null

    /**
     * Assigned when playback() is collected; every launch and async in this class runs here, so
     * the flow must be collected before any action is handled.
     */
    private lateinit var scope: CoroutineScope

    /**
     * Collecting the flow creates the scope, starts action handling and error listening, and then
     * mirrors state; since collectActions never returns, the flow runs until the collector cancels
     * it.
     */
    fun playback(): Flow<Playback?> = flow {
        coroutineScope {
            scope = this
            launch { collectActions() }
            launch { subscribeToErrors() }
            emitAll(state)
        }
    }

    private fun subscribeToErrors() {
        // Returning true marks the error as handled, so MediaPlayer does not also invoke the
        // completion listener.
        mediaPlayer.setOnErrorListener { _, what, extra ->
            val cause = when (what) {
                MEDIA_ERROR_UNKNOWN -> "MEDIA_ERROR_UNKNOWN"
                MEDIA_ERROR_SERVER_DIED -> "MEDIA_ERROR_SERVER_DIED"
                else -> "Unrecognized cause: $what"
            }
            val reason = when (extra) {
                MEDIA_ERROR_IO -> "MEDIA_ERROR_IO"
                MEDIA_ERROR_MALFORMED -> "MEDIA_ERROR_MALFORMED"
                MEDIA_ERROR_TIMED_OUT -> "MEDIA_ERROR_TIMED_OUT"
                MEDIA_ERROR_UNSUPPORTED -> "MEDIA_ERROR_UNSUPPORTED"
                else -> "Unrecognized extra: $extra"
            }
            // The exception is thrown in a child of the playback() scope, so it cancels that scope
            // and the playback flow fails with it.
            scope.launch { throw RecordingPlaybackException("cause: $cause, extra: $reason") }
            true
        }
    }

    suspend fun performAction(action: Action) {
        actions.emit(action)
    }

    /**
     * Declared as Nothing because collecting a shared flow never completes; it ends only through
     * cancellation.
     */
    private suspend fun collectActions(): Nothing {
        var currentJob: Job? = null
        actions.collect { action ->
            val job = currentJob
            // While a play/seek job is still running, pauses are ignored and new play/seek requests replace it
            if (job != null && !job.isCompleted) {
                if (action == Action.Pause) return@collect
                else job.cancelAndJoin()
            }
            when (action) {
                Action.Pause -> pause()
                is Action.Play -> currentJob = scope.launch { play(action.id, action.resource) }
                is Action.Seek -> currentJob =
                    scope.launch { seek(action.id, action.resource, action.fraction) }
            }
        }
    }

    private suspend fun play(id: EventId, resource: AttachmentResource) {
        loadRecording(id, resource)
        mediaPlayer.start()
    }

    private suspend fun seek(id: EventId, resource: AttachmentResource, fraction: Float) {
        loadRecording(id, resource)
        // The target is in milliseconds: with a duration of 120000 and a fraction of 0.25,
        // playback seeks to 30000.
        mediaPlayer.seekTo((mediaPlayer.duration * fraction).toInt())
        mediaPlayer.start()
    }

    private fun pause() {
        mediaPlayer.pause()
    }

    private suspend fun loadRecording(id: EventId, resource: AttachmentResource) {
        // For the recording already loaded, play resumes and seek jumps without downloading or
        // preparing again.
        if (isCorrectRecordingAlreadyLoaded(id)) return

        // The download runs as a child of the shared scope, so a failure there also cancels the
        // playback() scope.
        val recordingUri = scope.async {
            callRecordingsManager.downloadRecording(resource)
        }.await()

        // Cancelling the old process runs its cleanUp, which resets the player and nulls state,
        // before the new source is set.
        playJob?.cancelAndJoin()
        mediaPlayer.loadRecording(recordingUri)

        // State stays null until periodicUpdates emits, so a repeat action in that window loads
        // the recording again.
        val newPlaybackJob = scope.launch { runPlaybackProcess(id) }
        playJob = newPlaybackJob
    }

    private fun isCorrectRecordingAlreadyLoaded(id: EventId) = state.value?.recordingId == id

    /**
     * Suspends until the recording finishes or the job is cancelled; both paths stop the state
     * updates and call cleanUp.
     */
    private suspend fun runPlaybackProcess(id: EventId) = coroutineScope {
        val stateFlow = launch {
            state.emitAll(mediaPlayerStateUpdater.periodicUpdates(mediaPlayer, id))
        }
        return@coroutineScope suspendCancellableCoroutine { continuation ->
            mediaPlayer.setOnCompletionListener {
                // The updates are stopped first so that a late emission cannot overwrite the null
                // that cleanUp writes.
                stateFlow.cancel()
                cleanUp()
                continuation.resume(Unit)
            }
            continuation.invokeOnCancellation {
                stateFlow.cancel()
                cleanUp()
            }
        }
    }

    private fun MediaPlayer.loadRecording(uri: Uri) {
        // Resetting returns the player to its idle state, which setDataSource requires; prepare
        // then blocks until the source is ready.
        reset()
        setAudioAttributes(audioAttributes)
        setDataSource(context, uri)
        prepare()
    }

    private fun cleanUp() {
        mediaPlayer.reset()
        state.value = null
    }

    sealed class Action {
        data class Play(val id: EventId, val resource: AttachmentResource) : Action()
        data class Seek(val id: EventId, val resource: AttachmentResource, val fraction: Float) :
            Action()

        object Pause : Action()
    }
}
