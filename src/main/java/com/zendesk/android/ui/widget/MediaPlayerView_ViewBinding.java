/*
 * Fills MediaPlayerView's four bound view fields by looking each up by id in the view's inflated
 * layout and casting it to the field's type; ButterKnife.bind(this) in the view runs this. A
 * missing id or wrong type fails with an exception naming the field.
 */
package com.zendesk.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class MediaPlayerView_ViewBinding implements Unbinder {
  private MediaPlayerView target;

  public MediaPlayerView_ViewBinding(MediaPlayerView target) {
    this(target, target);
  }

  public MediaPlayerView_ViewBinding(MediaPlayerView target, View source) {
    this.target = target;

    target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.media_player_play_pause_btn, "field 'playPauseButton'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.media_player_seekbar, "field 'seekBar'", SeekBar.class);
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.media_player_timer, "field 'timerTextView'", TextView.class);
    target.progressSpinner = Utils.findRequiredViewAsType(source, R.id.media_player_loading_spinner, "field 'progressSpinner'", ProgressSpinner.class);
  }

  @Override
  public void unbind() {
    MediaPlayerView target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playPauseButton = null;
    target.seekBar = null;
    target.timerTextView = null;
    target.progressSpinner = null;
  }
}
