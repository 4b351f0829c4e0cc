/*
 * A bound Android service that owns one ExoPlayer, streams a single authenticated URL at a time,
 * and publishes state and playback position through two relays. The static helpers wrap
 * bindService in an Observable. Unsubscribing unbinds the service, and each helper filters its
 * events so they pass only while the requested URL is the loaded one. play builds an HTTP source
 * that carries the login token and starts a polling loop on the handler, which emits a position
 * every 200 ms. A player listener maps ExoPlayer callbacks onto MediaPlayerState through
 * updateState, which also records the state that play and pause consult.
 */
package com.zendesk.android.mediaplayer;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.jakewharton.rxrelay.PublishRelay;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.login.LoginManager;
import com.zendesk.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import rx.Completable;
import rx.Emitter;
import rx.Observable;

public class MediaPlayerService extends Service {
    private static final String ACCEPT_HEADER_VALUE = "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8";
    private static final String TAG = "MediaPlayerService";
    private static final long DURATION_UNKNOWN = -1;
    private static final float POSITION_0 = 0f;
    /**
     * Polling interval of checkPositionRunnable, in milliseconds.
     */
    private static final long DELAY = 200L;

    private final IBinder localBinder = new LocalBinder();
    /**
     * The no-argument Handler uses the looper of the thread that constructs the service, so the
     * polling runnable runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * PublishRelay only emits to current subscribers and does not replay, so a late subscriber
     * sees only later states.
     */
    private final PublishRelay<MediaPlayerState> stateRelay = PublishRelay.create();
    private final PublishRelay<MediaPlayerPosition> playTimeRelay = PublishRelay.create();

    private SimpleExoPlayer mediaPlayer;
    private String currentUrl;
    /**
     * Mirrors the last value passed to updateState. play reads it to choose between resuming and
     * reloading.
     */
    private MediaPlayerState state = MediaPlayerState.IDLE;

    @Inject LoginManager loginManager;

    /**
     * Emits the service on each onServiceConnected and completes on disconnect. BIND_AUTO_CREATE
     * creates the service if it is not running.
     */
    static Observable<MediaPlayerService> connect(Context context) {
        return Observable.<MediaPlayerService>create(mediaPlayerServiceEmitter -> {
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    LocalBinder localBinder = (LocalBinder) iBinder;
                    MediaPlayerService mediaPlayerService = localBinder.getService();
                    mediaPlayerServiceEmitter.onNext(mediaPlayerService);
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    mediaPlayerServiceEmitter.onCompleted();
                }
            };

            // The cancellation is registered before binding, so unsubscribing always unbinds this
            // connection.
            mediaPlayerServiceEmitter.setCancellation(() -> context.unbindService(connection));
            context.bindService(new Intent(context, MediaPlayerService.class), connection, Context.BIND_AUTO_CREATE);
        }, Emitter.BackpressureMode.NONE);
    }

    static Completable stop(Context context) {
        // The completable finishes after the first bound service is stopped, which also unbinds.
        return connect(context)
                .take(1)
                .doOnNext(MediaPlayerService::stopPlayer)
                .toCompletable();
    }

    /**
     * Because of switchMap, a reconnect drops the old relay subscription. distinctUntilChanged
     * collapses repeats, such as the double IDLE that play emits when no token is available.
     */
    static Observable<MediaPlayerState> observeState(Context context, String url) {
        return connect(context)
                .switchMap(service -> service.stateRelay
                        .filter(state -> service.filterServices(url))
                )
                .distinctUntilChanged();
    }

    static Observable<MediaPlayerPosition> observePosition(Context context, String url) {
        // No distinct step is applied here, so every 200 ms tick for the loaded URL passes
        // through.
        return connect(context)
                .switchMap(service -> service.playTimeRelay
                        .filter(position -> service.filterServices(url))
                );
    }

    static Observable<Boolean> isPlaying(Context context, String url) {
        // Reads the playing flag once per connection. For a URL other than the loaded one, the
        // filter leaves nothing and defaultIfEmpty yields false.
        return connect(context)
                .switchMap(service -> Observable.fromCallable(service::isMediaPlaying)
                        .filter(b -> service.filterServices(url))
                        .defaultIfEmpty(false)
                );
    }

    void play(String url) {
        // Resume path. play(A), pause(), play(A) only restarts playback. play(B), or play(A) from
        // any state other than PAUSED, rebuilds the media source.
        if (Objects.equals(url, getUrl()) && state == MediaPlayerState.PAUSED) {
            Logger.d(TAG, "Resuming media player for URL: %s", url);
            mediaPlayer.setPlayWhenReady(true);
            updateState(MediaPlayerState.PLAYING);
            return;
        }
        currentUrl = url;

        // IDLE is emitted before the token check. If the token is null, the service stays IDLE and
        // nothing is prepared, although currentUrl already points to the new URL.
        updateState(MediaPlayerState.IDLE);

        String authToken = loginManager.fetchAuthenticationToken();
        if (authToken == null) {
            updateState(MediaPlayerState.IDLE);
            return;
        }

        Map<String, String> headers = new HashMap<>();
        // The token is used as the header value exactly as returned, with no scheme prefix added
        // here.
        headers.put("Authorization", authToken);
        headers.put("Accept", ACCEPT_HEADER_VALUE);
        DefaultHttpDataSourceFactory dataSource = new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "Zendesk"));
        dataSource.getDefaultRequestProperties().set(headers);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSource).createMediaSource(Uri.parse(url));
        // CLOSEST_SYNC makes seekTo land on the nearest sync frame rather than the exact time.
        mediaPlayer.setSeekParameters(SeekParameters.CLOSEST_SYNC);
        mediaPlayer.prepare(mediaSource);
        mediaPlayer.setPlayWhenReady(true);
        Logger.d(TAG, "Preparing media player for URL: %s", url);
        // Removing before posting keeps only one polling loop, even across repeated play calls.
        // The loop keeps running through pause and stopPlayer until onDestroy.
        handler.removeCallbacks(checkPositionRunnable);
        handler.post(checkPositionRunnable);
    }

    void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.setPlayWhenReady(false);
        }
        // PAUSED is recorded even if nothing was playing, so a later play of the same URL takes
        // the resume path.
        updateState(MediaPlayerState.PAUSED);
    }

    boolean isMediaPlaying() {
        // Any exception from the player is reported as not playing.
        try {
            return mediaPlayer.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    void seekTo(float position) {
        // position is a fraction of the duration. For example, 0.5 with a duration of 60000 ms
        // seeks to 30000 ms.
        long duration = mediaPlayer.getDuration();
        mediaPlayer.seekTo((long) (position * duration));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return localBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, because play reads loginManager.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().mediaPlayerComponent().inject(this);
        mediaPlayer = ExoPlayerFactory.newSimpleInstance(this);

        mediaPlayer.addListener(new Player.EventListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Only the start of loading is reported. The end of loading is left to the other
                // callbacks.
                if (isLoading) {
                    updateState(MediaPlayerState.LOADING);
                }
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // READY, ENDED and IDLE all map to IDLE. PLAYING comes only from
                // onIsPlayingChanged, and PAUSED only from pause.
                switch (playbackState) {
                    case Player.STATE_READY:
                    case Player.STATE_ENDED:
                    case Player.STATE_IDLE:
                        updateState(MediaPlayerState.IDLE);
                        break;
                    case Player.STATE_BUFFERING:
                        updateState(MediaPlayerState.LOADING);
                        break;
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // A change to not playing is not reported here.
                if (isPlaying) {
                    updateState(MediaPlayerState.PLAYING);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                updateState(MediaPlayerState.IDLE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The polling loop is stopped before release so the runnable never reads a released
        // player.
        handler.removeCallbacks(checkPositionRunnable);
        mediaPlayer.stop(true);
        mediaPlayer.release();
    }

    private void stopPlayer() {
        // currentUrl is kept, so observers of that URL still receive the IDLE state.
        mediaPlayer.stop(true);
        updateState(MediaPlayerState.IDLE);
    }

    private String getUrl() {
        return currentUrl;
    }

    private boolean filterServices(String url) {
        // A null currentUrl matches no URL, so before the first play every filtered stream is
        // empty.
        return getUrl() != null && getUrl().equals(url);
    }

    private void updateState(MediaPlayerState newState) {
        Logger.d(TAG, "Media player updateState %s", newState);
        state = newState;
        stateRelay.call(newState);
    }

    public class LocalBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

    /**
     * With a position of 15000 ms and a duration of 60000 ms, it emits 0.25. When the duration is
     * unset, it emits fraction 0 and duration -1 along with the raw position.
     */
    private Runnable checkPositionRunnable = new Runnable() {
        @Override
        public void run() {
            long duration = mediaPlayer.getDuration();
            long position = mediaPlayer.getCurrentPosition();
            if (C.TIME_UNSET == duration) {
                playTimeRelay.call(new MediaPlayerPosition(POSITION_0, DURATION_UNKNOWN, position));
            } else {
                float percentage = (float) position / duration;
                playTimeRelay.call(new MediaPlayerPosition(percentage, duration, position));
            }
            handler.postDelayed(this, DELAY);
        }
    };
}
