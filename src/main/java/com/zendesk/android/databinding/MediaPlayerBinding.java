/*
 * Binds a layout whose root is a single MediaPlayerView and stores that same view as both the root
 * and the mediaPlayer field. Both inflate overloads end in bind, which only null-checks and casts.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.MediaPlayerView;

public final class MediaPlayerBinding implements ViewBinding {
  @NonNull
  private final MediaPlayerView rootView;

  @NonNull
  public final MediaPlayerView mediaPlayer;

  private MediaPlayerBinding(@NonNull MediaPlayerView rootView,
      @NonNull MediaPlayerView mediaPlayer) {
    this.rootView = rootView;
    this.mediaPlayer = mediaPlayer;
  }

  @Override
  @NonNull
  public MediaPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent lending only layout parameters. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mediaPlayer and rootView are one object, so a root of another class fails here with
    // ClassCastException.
    MediaPlayerView mediaPlayer = (MediaPlayerView) rootView;

    return new MediaPlayerBinding((MediaPlayerView) rootView, mediaPlayer);
  }
}
