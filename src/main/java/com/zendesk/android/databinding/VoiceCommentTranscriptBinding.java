/*
 * Binds the transcript block of a voice comment: a LinearLayout root holding a single transcript
 * text view. bind checks for that view and builds the binding. inflate creates the root and
 * delegates to bind. The enclosing voice comment binding also calls bind directly on its included
 * transcript view, so the same check applies there.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class VoiceCommentTranscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView voiceCommentTranscriptData;

  private VoiceCommentTranscriptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView voiceCommentTranscriptData) {
    this.rootView = rootView;
    this.voiceCommentTranscriptData = voiceCommentTranscriptData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceCommentTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCommentTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs in order to
    // cast it. The root is attached by hand below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.voice_comment_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCommentTranscriptBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means voice_comment_transcript_data was not found under
    // the root.
    missingId: {
      id = R.id.voice_comment_transcript_data;
      TextView voiceCommentTranscriptData = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentTranscriptData == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when the
      // transcript view exists.
      return new VoiceCommentTranscriptBinding((LinearLayout) rootView, voiceCommentTranscriptData);
    }
    // Converts the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
