/*
 * Binds the quick merge summary layout, which is inflated straight into a caller-given parent
 * rather than having a root of its own. The only inflate overload adds the layout's views to
 * parent and binds parent itself, so getRoot returns the caller's ViewGroup. bind looks up six
 * children by ID: comment label and body, ticket label and body, the edit-comment RelativeLayout
 * and its arrow image. It throws naming the first one not found.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class QuickMergeSummaryViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the caller supplied, not a layout-defined
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView quickMergeCommentBody;

  @NonNull
  public final TextView quickMergeCommentLabel;

  @NonNull
  public final RelativeLayout quickMergeEditComment;

  @NonNull
  public final AppCompatImageView quickMergeEditCommentArrow;

  @NonNull
  public final TextView quickMergeTicketBody;

  @NonNull
  public final TextView quickMergeTicketLabel;

  private QuickMergeSummaryViewBinding(@NonNull View rootView,
      @NonNull TextView quickMergeCommentBody, @NonNull TextView quickMergeCommentLabel,
      @NonNull RelativeLayout quickMergeEditComment,
      @NonNull AppCompatImageView quickMergeEditCommentArrow,
      @NonNull TextView quickMergeTicketBody, @NonNull TextView quickMergeTicketLabel) {
    this.rootView = rootView;
    this.quickMergeCommentBody = quickMergeCommentBody;
    this.quickMergeCommentLabel = quickMergeCommentLabel;
    this.quickMergeEditComment = quickMergeEditComment;
    this.quickMergeEditCommentArrow = quickMergeEditCommentArrow;
    this.quickMergeTicketBody = quickMergeTicketBody;
    this.quickMergeTicketLabel = quickMergeTicketLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload, since the views need a parent to be added to; a null
   * parent throws with the message "parent".
   */
  @NonNull
  public static QuickMergeSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches under
    // parent, not under a separate root.
    inflater.inflate(R.layout.quick_merge_summary_view, parent);
    return bind(parent);
  }

  @NonNull
  public static QuickMergeSummaryViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    // Checks follow the field order, so a layout missing both the arrow and the ticket body fails
    // naming the arrow's ID.
    missingId: {
      id = R.id.quick_merge_comment_body;
      TextView quickMergeCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (quickMergeCommentBody == null) {
        break missingId;
      }

      id = R.id.quick_merge_comment_label;
      TextView quickMergeCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickMergeCommentLabel == null) {
        break missingId;
      }

      id = R.id.quick_merge_edit_comment;
      RelativeLayout quickMergeEditComment = ViewBindings.findChildViewById(rootView, id);
      if (quickMergeEditComment == null) {
        break missingId;
      }

      id = R.id.quick_merge_edit_comment_arrow;
      AppCompatImageView quickMergeEditCommentArrow = ViewBindings.findChildViewById(rootView, id);
      if (quickMergeEditCommentArrow == null) {
        break missingId;
      }

      id = R.id.quick_merge_ticket_body;
      TextView quickMergeTicketBody = ViewBindings.findChildViewById(rootView, id);
      if (quickMergeTicketBody == null) {
        break missingId;
      }

      id = R.id.quick_merge_ticket_label;
      TextView quickMergeTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickMergeTicketLabel == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new QuickMergeSummaryViewBinding(rootView, quickMergeCommentBody,
          quickMergeCommentLabel, quickMergeEditComment, quickMergeEditCommentArrow,
          quickMergeTicketBody, quickMergeTicketLabel);
    }
    // id holds the ID of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
