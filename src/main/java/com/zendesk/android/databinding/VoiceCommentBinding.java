/*
 * Binds a voice comment layout with a FrameLayout root, holding two plain containers and four
 * included sub-layouts, each exposed through its own binding type. bind looks up every child by id
 * in a fixed order. For an included layout it finds the included root and hands it to that
 * layout's bind, so a failure inside a nested layout surfaces from the nested bind. inflate only
 * builds the root and defers all lookups to bind.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class VoiceCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final CommentHeaderBinding commentHeader;

  @NonNull
  public final TicketCommentDividerBinding divider;

  @NonNull
  public final LinearLayout expandedCommentContent;

  @NonNull
  public final VoiceCommentCallDataBinding voiceCommentCallInfo;

  @NonNull
  public final VoiceCommentTranscriptBinding voiceCommentTranscriptInfo;

  private VoiceCommentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout commentContainer, @NonNull CommentHeaderBinding commentHeader,
      @NonNull TicketCommentDividerBinding divider,
      @NonNull LinearLayout expandedCommentContent,
      @NonNull VoiceCommentCallDataBinding voiceCommentCallInfo,
      @NonNull VoiceCommentTranscriptBinding voiceCommentTranscriptInfo) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentHeader = commentHeader;
    this.divider = divider;
    this.expandedCommentContent = expandedCommentContent;
    this.voiceCommentCallInfo = voiceCommentCallInfo;
    this.voiceCommentTranscriptInfo = voiceCommentTranscriptInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than parent. It is added by hand
    // below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.voice_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCommentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the id that was missing. For example, if
    // comment_header is absent, the message names comment_header even though comment_container was
    // already found.
    missingId: {
      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_header;
      View commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }
      CommentHeaderBinding binding_commentHeader = CommentHeaderBinding.bind(commentHeader);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup. A nested failure therefore throws before
      // any later id in this method is checked.
      TicketCommentDividerBinding binding_divider = TicketCommentDividerBinding.bind(divider);

      id = R.id.expanded_comment_content;
      LinearLayout expandedCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedCommentContent == null) {
        break missingId;
      }

      id = R.id.voice_comment_call_info;
      View voiceCommentCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentCallInfo == null) {
        break missingId;
      }
      // VoiceCommentCallDataBinding.bind casts this view to LinearLayout and requires its ten text
      // views. The included call info layout must have a LinearLayout root holding all of them, or
      // binding fails inside that call.
      VoiceCommentCallDataBinding binding_voiceCommentCallInfo = VoiceCommentCallDataBinding.bind(voiceCommentCallInfo);

      id = R.id.voice_comment_transcript_info;
      View voiceCommentTranscriptInfo = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommentTranscriptInfo == null) {
        break missingId;
      }
      // In the same way, the transcript sub-layout must have a LinearLayout root containing its
      // transcript text view.
      VoiceCommentTranscriptBinding binding_voiceCommentTranscriptInfo = VoiceCommentTranscriptBinding.bind(voiceCommentTranscriptInfo);

      // The root is cast to FrameLayout only after every child and nested binding succeeds. A root
      // of the wrong type therefore surfaces as ClassCastException rather than as the missing-id
      // error.
      return new VoiceCommentBinding((FrameLayout) rootView, commentContainer,
          binding_commentHeader, binding_divider, expandedCommentContent,
          binding_voiceCommentCallInfo, binding_voiceCommentTranscriptInfo);
    }
    // Only reached through a break, so id names the first missing child of this layout itself, not
    // of a nested one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
