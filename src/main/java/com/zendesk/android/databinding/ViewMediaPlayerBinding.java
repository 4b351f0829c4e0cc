/*
 * Adds the view_media_player layout's views into a given parent and binds a loading spinner, a
 * play/pause icon, a seek bar and a timer text. The parent serves as the root for both bind and
 * getRoot, so inflate needs it non-null and bind keeps it as a plain View. bind requires all four
 * ids and throws, naming the first missing one.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ProgressSpinner;

public final class ViewMediaPlayerBinding implements ViewBinding {
  /**
   * Holds the caller's parent container, so it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressSpinner mediaPlayerLoadingSpinner;

  @NonNull
  public final AppCompatImageView mediaPlayerPlayPauseBtn;

  @NonNull
  public final SeekBar mediaPlayerSeekbar;

  @NonNull
  public final TextView mediaPlayerTimer;

  private ViewMediaPlayerBinding(@NonNull View rootView,
      @NonNull ProgressSpinner mediaPlayerLoadingSpinner,
      @NonNull AppCompatImageView mediaPlayerPlayPauseBtn, @NonNull SeekBar mediaPlayerSeekbar,
      @NonNull TextView mediaPlayerTimer) {
    this.rootView = rootView;
    this.mediaPlayerLoadingSpinner = mediaPlayerLoadingSpinner;
    this.mediaPlayerPlayPauseBtn = mediaPlayerPlayPauseBtn;
    this.mediaPlayerSeekbar = mediaPlayerSeekbar;
    this.mediaPlayerTimer = mediaPlayerTimer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because the views are added straight into parent, a null parent fails here with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it; bind then looks for the four ids
    // under that parent.
    inflater.inflate(R.layout.view_media_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id, so a break reports the first missing view in the order
    // spinner, play/pause, seek bar, timer.
    missingId: {
      id = R.id.media_player_loading_spinner;
      ProgressSpinner mediaPlayerLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.media_player_play_pause_btn;
      AppCompatImageView mediaPlayerPlayPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerPlayPauseBtn == null) {
        break missingId;
      }

      id = R.id.media_player_seekbar;
      SeekBar mediaPlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerSeekbar == null) {
        break missingId;
      }

      id = R.id.media_player_timer;
      TextView mediaPlayerTimer = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerTimer == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so every field is non-null.
      return new ViewMediaPlayerBinding(rootView, mediaPlayerLoadingSpinner, mediaPlayerPlayPauseBtn,
          mediaPlayerSeekbar, mediaPlayerTimer);
    }
    // Only a break gets here; the numeric id is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
