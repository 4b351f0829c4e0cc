/*
 * Connects an AbstractCommentHolder to the views of its row using ButterKnife. The constructor
 * finds each bound view in source, casts it and assigns it to the holder's fields. It also
 * attaches debounced click listeners to the avatar and the comment container and reads the two
 * padding dimensions in pixels. unbind undoes all of this exactly once, clearing the holder's
 * fields and both listeners.
 */
package com.zendesk.android.ticketdetails.comment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class AbstractCommentHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private AbstractCommentHolder target;

  /**
   * Kept apart from the holder's fields because unbind clears those first but still needs these
   * views to remove their listeners.
   */
  private View avatarClickView;

  private View commentContentClickView;

  public AbstractCommentHolder_ViewBinding(final AbstractCommentHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so every row
    // layout must contain all ten bound views.
    view = Utils.findRequiredView(source, R.id.commenter_avatar_view, "field 'avatarView' and method 'onAvatarClick'");
    target.avatarView = Utils.castView(view, R.id.commenter_avatar_view, "field 'avatarView'", AvatarView.class);
    avatarClickView = view;
    // The debouncing listener filters out repeated rapid taps before they reach onAvatarClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.commentAuthor = Utils.findRequiredViewAsType(source, R.id.comment_author, "field 'commentAuthor'", TextView.class);
    target.commentPreview = Utils.findRequiredViewAsType(source, R.id.comment_preview, "field 'commentPreview'", TextView.class);
    target.commentTimestamp = Utils.findRequiredViewAsType(source, R.id.comment_timestamp, "field 'commentTimestamp'", TextView.class);
    target.expandedCommentContent = Utils.findRequiredViewAsType(source, R.id.expanded_comment_content, "field 'expandedCommentContent'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.comment_container, "field 'commentContent' and method 'toggleExpanded'");
    target.commentContent = view;
    commentContentClickView = view;
    // Calls toggleExpanded directly, so taps on the container do not go through the holder's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleExpanded();
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.privateNoteStamp = Utils.findRequiredView(source, R.id.private_note_stamp, "field 'privateNoteStamp'");
    target.attachmentsIndicator = Utils.findRequiredView(source, R.id.attachments_indicator, "field 'attachmentsIndicator'");
    target.channelIconStamp = Utils.findRequiredView(source, R.id.channel_icon_comment_stamp, "field 'channelIconStamp'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize gives a whole number of pixels, which is the unit setPadding takes.
    target.reducedCommentPadding = res.getDimensionPixelSize(R.dimen.comment_reduced_padding);
    target.commentRegularPadding = res.getDimensionPixelSize(R.dimen.comment_vertical_margin);
  }

  @Override
  public void unbind() {
    AbstractCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.commentAuthor = null;
    target.commentPreview = null;
    target.commentTimestamp = null;
    target.expandedCommentContent = null;
    target.commentContent = null;
    target.divider = null;
    target.privateNoteStamp = null;
    target.attachmentsIndicator = null;
    target.channelIconStamp = null;

    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    commentContentClickView.setOnClickListener(null);
    commentContentClickView = null;
  }
}
