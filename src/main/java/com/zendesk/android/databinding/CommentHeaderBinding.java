/*
 * Binds the comment_header layout, a ConstraintLayout holding an avatar, author, timestamp and
 * preview texts, a channel icon, an attachments indicator, a LinearLayout container, and a
 * private-note view wrapped in a PrivateNoteStampBinding. bind finds the eight children in a fixed
 * order, the order of the constructor's parameters, and stops at the first absent one with an
 * exception naming its id. Only after every lookup succeeds is the root cast to ConstraintLayout
 * and the binding built.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class CommentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attachmentsIndicator;

  @NonNull
  public final AppCompatImageView channelIconCommentStamp;

  /**
   * Stored as a plain LinearLayout. bind requires only that a view with this id exists among the
   * root's descendants, not where it sits relative to the other fields.
   */
  @NonNull
  public final LinearLayout commentAttachmentIconAndPrivateNoteStamp;

  @NonNull
  public final TextView commentAuthor;

  @NonNull
  public final TextView commentPreview;

  @NonNull
  public final TextView commentTimestamp;

  @NonNull
  public final AvatarView commenterAvatarView;

  /**
   * Nested binding built from the view found under private_note_stamp.
   */
  @NonNull
  public final PrivateNoteStampBinding privateNoteStamp;

  private CommentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView attachmentsIndicator,
      @NonNull AppCompatImageView channelIconCommentStamp,
      @NonNull LinearLayout commentAttachmentIconAndPrivateNoteStamp,
      @NonNull TextView commentAuthor, @NonNull TextView commentPreview,
      @NonNull TextView commentTimestamp, @NonNull AvatarView commenterAvatarView,
      @NonNull PrivateNoteStampBinding privateNoteStamp) {
    this.rootView = rootView;
    this.attachmentsIndicator = attachmentsIndicator;
    this.channelIconCommentStamp = channelIconCommentStamp;
    this.commentAttachmentIconAndPrivateNoteStamp = commentAttachmentIconAndPrivateNoteStamp;
    this.commentAuthor = commentAuthor;
    this.commentPreview = commentPreview;
    this.commentTimestamp = commentTimestamp;
    this.commenterAvatarView = commenterAvatarView;
    this.privateNoteStamp = privateNoteStamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves layout params here. The view is added with addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.attachments_indicator;
      // findChildViewById searches inside each of the root's children, so these views may sit at
      // any depth within the ConstraintLayout, not only as direct children.
      AppCompatImageView attachmentsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsIndicator == null) {
        break missingId;
      }

      id = R.id.channel_icon_comment_stamp;
      AppCompatImageView channelIconCommentStamp = ViewBindings.findChildViewById(rootView, id);
      if (channelIconCommentStamp == null) {
        break missingId;
      }

      id = R.id.comment_attachment_icon_and_private_note_stamp;
      LinearLayout commentAttachmentIconAndPrivateNoteStamp = ViewBindings.findChildViewById(rootView, id);
      if (commentAttachmentIconAndPrivateNoteStamp == null) {
        break missingId;
      }

      id = R.id.comment_author;
      TextView commentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthor == null) {
        break missingId;
      }

      id = R.id.comment_preview;
      TextView commentPreview = ViewBindings.findChildViewById(rootView, id);
      if (commentPreview == null) {
        break missingId;
      }

      id = R.id.comment_timestamp;
      TextView commentTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (commentTimestamp == null) {
        break missingId;
      }

      id = R.id.commenter_avatar_view;
      AvatarView commenterAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (commenterAvatarView == null) {
        break missingId;
      }

      id = R.id.private_note_stamp;
      View privateNoteStamp = ViewBindings.findChildViewById(rootView, id);
      if (privateNoteStamp == null) {
        break missingId;
      }
      // The stamp's binding is created last, after the seven other lookups, so anything
      // PrivateNoteStampBinding.bind throws only surfaces once those views are known to be
      // present.
      PrivateNoteStampBinding binding_privateNoteStamp = PrivateNoteStampBinding.bind(privateNoteStamp);

      return new CommentHeaderBinding((ConstraintLayout) rootView, attachmentsIndicator,
          channelIconCommentStamp, commentAttachmentIconAndPrivateNoteStamp, commentAuthor,
          commentPreview, commentTimestamp, commenterAvatarView, binding_privateNoteStamp);
    }
    // For example, with attachments_indicator, channel_icon_comment_stamp and
    // comment_attachment_icon_and_private_note_stamp present but comment_author missing, id holds
    // the comment_author id. The remaining four lookups never run, and the message names
    // comment_author.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
