/*
 * Binds the call details block of a voice comment: ten text views arranged as label and data pairs
 * for the answered-by, duration, from, location and to entries. bind resolves them against a
 * LinearLayout root and builds a binding only when all ten are present. inflate just creates the
 * root and delegates to bind. The same bind is what the enclosing voice comment binding calls on
 * its included call info view.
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

public final class VoiceCommentCallDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each entry has a Data view and a Label view. They are declared in alphabetical order by id,
   * matching the order of the lookups in bind.
   */
  @NonNull
  public final TextView voiceCommentAnsweredbyData;

  @NonNull
  public final TextView voiceCommentAnsweredbyLabel;

  @NonNull
  public final TextView voiceCommentDurationData;

  @NonNull
  public final TextView voiceCommentDurationLabel;

  @NonNull
  public final TextView voiceCommentFromData;

  @NonNull
  public final TextView voiceCommentFromLabel;

  @NonNull
  public final TextView voiceCommentLocationData;

  @NonNull
  public final TextView voiceCommentLocationLabel;

  @NonNull
  public final TextView voiceCommentToData;

  @NonNull
  public final TextView voiceCommentToLabel;

  /**
   * This private constructor is called only from bind, after every view has been found, so no
   * field is null.
   */
  private VoiceCommentCallDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView voiceCommentAnsweredbyData,
      @NonNull TextView voiceCommentAnsweredbyLabel,
      @NonNull TextView voiceCommentDurationData, @NonNull TextView voiceCommentDurationLabel,
      @NonNull TextView voiceCommentFromData, @NonNull TextView voiceCommentFromLabel,
      @NonNull TextView voiceCommentLocationData,
      @NonNull TextView voiceCommentLocationLabel, @NonNull TextView voiceCommentToData,
      @NonNull TextView voiceCommentToLabel) {
    this.rootView = rootView;
    this.voiceCommentAnsweredbyData = voiceCommentAnsweredbyData;
    this.voiceCommentAnsweredbyLabel = voiceCommentAnsweredbyLabel;
    this.voiceCommentDurationData = voiceCommentDurationData;
    this.voiceCommentDurationLabel = voiceCommentDurationLabel;
    this.voiceCommentFromData = voiceCommentFromData;
    this.voiceCommentFromLabel = voiceCommentFromLabel;
    this.voiceCommentLocationData = voiceCommentLocationData;
    this.voiceCommentLocationLabel = voiceCommentLocationLabel;
    this.voiceCommentToData = voiceCommentToData;
    this.voiceCommentToLabel = voiceCommentToLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceCommentCallDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root. The caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCommentCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root rather than parent; if parent is given, it
    // only supplies layout params. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.voice_comment_call_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCommentCallDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same fixed order as the fields and stop at the first miss. id is assigned
    // before each one, so it names the view that failed. For example, with both
    // voice_comment_duration_label and voice_comment_to_data absent, the message names
    // voice_comment_duration_label because it is checked first.
    missingId: {
      id = R.id.voice_comment_answeredby_data;
      TextView voiceCommentAnsweredbyData = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentAnsweredbyData == null) {
        break missingId;
      }

      id = R.id.voice_comment_answeredby_label;
      TextView voiceCommentAnsweredbyLabel = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentAnsweredbyLabel == null) {
        break missingId;
      }

      id = R.id.voice_comment_duration_data;
      TextView voiceCommentDurationData = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentDurationData == null) {
        break missingId;
      }

      id = R.id.voice_comment_duration_label;
      TextView voiceCommentDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentDurationLabel == null) {
        break missingId;
      }

      id = R.id.voice_comment_from_data;
      TextView voiceCommentFromData = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentFromData == null) {
        break missingId;
      }

      id = R.id.voice_comment_from_label;
      TextView voiceCommentFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentFromLabel == null) {
        break missingId;
      }

      id = R.id.voice_comment_location_data;
      TextView voiceCommentLocationData = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentLocationData == null) {
        break missingId;
      }

      id = R.id.voice_comment_location_label;
      TextView voiceCommentLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentLocationLabel == null) {
        break missingId;
      }

      id = R.id.voice_comment_to_data;
      TextView voiceCommentToData = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentToData == null) {
        break missingId;
      }

      id = R.id.voice_comment_to_label;
      TextView voiceCommentToLabel = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentToLabel == null) {
        break missingId;
      }

      // The cast happens after all ten lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      return new VoiceCommentCallDataBinding((LinearLayout) rootView, voiceCommentAnsweredbyData,
          voiceCommentAnsweredbyLabel, voiceCommentDurationData, voiceCommentDurationLabel,
          voiceCommentFromData, voiceCommentFromLabel, voiceCommentLocationData,
          voiceCommentLocationLabel, voiceCommentToData, voiceCommentToLabel);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
