/*
 * Implements MediaPlayerControl by handing every call to MediaPlayerService. Play, pause and seek
 * connect to the service, run the command for each service it emits, and report only completion.
 * State, position, playing and stop queries go straight to the service's context-based helpers.
 */
package com.zendesk.android.mediaplayer

import android.content.Context
import rx.Completable
import rx.Observable

class DefaultMediaPlayerControl(
    private val context: Context,
) : MediaPlayerControl {
    override fun play(streamUrl: String): Completable {
        // The command runs lazily, only on subscription. toCompletable discards its return value
        // and passes on only completion or error.
        return MediaPlayerService.connect(context).switchMap { service ->
            Observable.fromCallable { service.play(streamUrl) }
        }.toCompletable()
    }

    override fun pause(): Completable {
        return MediaPlayerService.connect(context).switchMap { service ->
            Observable.fromCallable { service.pause() }
        }.toCompletable()
    }

    override fun seekTo(position: Float): Completable {
        return MediaPlayerService.connect(context).switchMap { service ->
            Observable.fromCallable { service.seekTo(position) }
        }.toCompletable()
    }

    override fun isPlaying(streamUrl: String): Observable<Boolean> {
        return MediaPlayerService.isPlaying(context, streamUrl)
    }

    override fun observeState(streamUrl: String): Observable<MediaPlayerState> {
        return MediaPlayerService.observeState(context, streamUrl)
    }

    override fun observePosition(streamUrl: String): Observable<MediaPlayerPosition> {
        return MediaPlayerService.observePosition(context, streamUrl)
    }

    override fun stop(): Completable {
        return MediaPlayerService.stop(context)
    }
}
