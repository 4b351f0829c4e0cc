package com.zendesk.android.mediaplayer

import rx.Completable
import rx.Observable

/**
 * Commands return a Completable so callers learn when each one finishes or fails. Queries are
 * keyed by stream URL, because only one media plays at a time and a stream may not be current.
 */
interface MediaPlayerControl {

    /**
     * Start playing the specified [streamUrl]. If another media is being played, it will stop first.
     */
    fun play(streamUrl: String): Completable

    /**
     * Pause the currently playing media.
     */
    fun pause(): Completable

    /**
     * Seek to [position]. The value of [position] should be between 0-1.
     * Trying to seek when there's no media playing will have no effect.
     *
     * ```
     * seekTo(0.5f) // Seek to halfway through the media
     * ```
     */
    fun seekTo(position: Float): Completable

    /**
     * Returns an observable stream that emits `true` if the specified [streamUrl] is currently playing, otherwise `false`.
     */
    fun isPlaying(streamUrl: String): Observable<Boolean>

    /**
     * Returns an observable stream that emits the current state of the specified [streamUrl].
     */
    fun observeState(streamUrl: String): Observable<MediaPlayerState>

    /**
     * Returns an observable stream that emits the current position of the specified [streamUrl].
     */
    fun observePosition(streamUrl: String): Observable<MediaPlayerPosition>

    /**
     * Stop the currently playing media.
     */
    fun stop(): Completable
}
