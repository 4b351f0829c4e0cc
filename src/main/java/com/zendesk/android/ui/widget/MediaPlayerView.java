/*
 * Shows a media player row (play/pause button, seek bar, loading spinner, elapsed-time label) that
 * both drives and reflects a MediaPlayerControl. Construction inflates the layout and binds the
 * views. setStreamUrl has to come before setMediaPlayerControl, because the latter subscribes to
 * position and state updates for the stream URL held at that moment and wires the seek bar to
 * seekTo. Position updates move the seek bar and timer, and state updates switch the spinner, the
 * button's selection and seeking. Taps ask isPlaying before choosing play or pause, and every
 * subscription goes into one CompositeSubscription that is cleared when the view leaves the
 * window.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.mediaplayer.MediaPlayerControl;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.subscriptions.CompositeSubscription;

public class MediaPlayerView extends LinearLayout {

    @BindView(R.id.media_player_play_pause_btn)
    ImageView playPauseButton;

    @BindView(R.id.media_player_seekbar)
    SeekBar seekBar;

    @BindView(R.id.media_player_loading_spinner)
    ProgressSpinner progressSpinner;

    @BindView(R.id.media_player_timer)
    TextView timerTextView;

    /**
     * Holds every subscription this view starts so onDetachedFromWindow can cancel them together;
     * clear() leaves it usable for later additions.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Set by setMediaPlayerControl; stop() and taps on the button with a stream URL set
     * dereference it, so it must be set before either.
     */
    private MediaPlayerControl mediaPlayerControl;

    /**
     * Null until setStreamUrl is called; while null, taps on the play/pause button do nothing.
     */
    private String streamUrl;

    public MediaPlayerView(Context context) {
        super(context);
        init();
    }

    public MediaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Forces left-to-right so the button, seek bar and timer keep the same order in
        // right-to-left locales.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.view_media_player, this);
        ButterKnife.bind(this);

        playPauseButton.setOnClickListener(view -> playPause());
        // The timer starts at 0 seconds, shown as "00:00", and the seek bar stays disabled until a
        // PLAYING state arrives.
        timerTextView.setText(DateUtils.formatElapsedTime(0));
        seekBar.setEnabled(false);
        seekBar.setSelected(false);
    }

    public void setMediaPlayerControl(MediaPlayerControl mediaPlayerControl) {
        this.mediaPlayerControl = mediaPlayerControl;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {/*nop*/}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Turns the thumb position into a fraction of the track for seekTo, e.g. progress
                // 30000 of max 120000 gives 0.25.
                float percentageProgress = (float) seekBar.getProgress() / seekBar.getMax();
                Subscription seekSubscription = mediaPlayerControl.seekTo(percentageProgress).subscribe();
                compositeSubscription.addAll(seekSubscription);
            }
        });
        // retry() resubscribes after an error so the view keeps following the player instead of
        // stopping at the first failure; results are handled on the main thread because they touch
        // views.
        Subscription seekSubscription = mediaPlayerControl.observePosition(streamUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(position -> {
                    // Max and progress take the raw position values cast to int, so the seek bar
                    // works in the position's unit, milliseconds as the conversion below treats
                    // it.
                    seekBar.setMax((int) position.getDuration());
                    seekBar.setProgress((int) position.getPosition());

                    // E.g. a position of 95500 ms becomes 95 s, shown as "01:35".
                    long timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(position.getPosition());
                    timerTextView.setText(DateUtils.formatElapsedTime(timeInSeconds));
                });

        Subscription playbackSubscription = mediaPlayerControl.observeState(streamUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(state -> {
                    // Spinner and timer swap places while LOADING; the button's selected state
                    // marks PLAYING, and seeking is allowed only while PLAYING.
                    switch (state) {
                        case IDLE:
                        case PAUSED:
                            timerTextView.setVisibility(VISIBLE);
                            progressSpinner.setVisibility(INVISIBLE);
                            playPauseButton.setSelected(false);
                            seekBar.setEnabled(false);
                            break;
                        case PLAYING:
                            playPauseButton.setSelected(true);
                            seekBar.setEnabled(true);
                            timerTextView.setVisibility(VISIBLE);
                            progressSpinner.setVisibility(INVISIBLE);
                            break;
                        case LOADING:
                            progressSpinner.setVisibility(VISIBLE);
                            timerTextView.setVisibility(INVISIBLE);
                            seekBar.setEnabled(false);
                            playPauseButton.setSelected(false);
                            break;
                        default:
                            //do nothing
                            break;
                    }
                });
        // Both streams are cancelled on detach; after reattaching, updates resume only if
        // setMediaPlayerControl is called again.
        compositeSubscription.addAll(playbackSubscription, seekSubscription);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeSubscription.clear();
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    /**
     * Tracks the stop subscription so a detach cancels a stop still in progress.
     */
    public void stop() {
        Subscription subscription = mediaPlayerControl.stop()
                .subscribe();
        compositeSubscription.addAll(subscription);
    }

    private void playPause() {
        if (streamUrl == null) {
            return;
        }
        // Blocks repeated taps only while isPlaying is answered. The button is enabled again
        // before play or pause completes, and an error enables it again.
        playPauseButton.setEnabled(false);
        // isPlaying decides the action: true pauses, false plays the current streamUrl; success
        // and error both re-enable the button.
        Subscription subscription = mediaPlayerControl.isPlaying(streamUrl)
                .flatMapCompletable(b -> {
                    playPauseButton.setEnabled(true);
                    return b ? mediaPlayerControl.pause() : mediaPlayerControl.play(streamUrl);
                })
                .subscribe(b -> playPauseButton.setEnabled(true), throwable -> playPauseButton.setEnabled(true));
        compositeSubscription.addAll(subscription);
    }
}
