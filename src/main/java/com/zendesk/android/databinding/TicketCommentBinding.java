/*
 * Holds typed references to the views of the ticket_comment layout, so callers reach each one
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required id in a fixed order and builds the object only when all of
 * them are found; otherwise it throws, naming the first id it could not find. The comment header,
 * divider and signature holder are wrapped in their own binding classes, so their inner views are
 * reached through those nested objects.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.RecipientsView;
import com.zendesk.android.ui.widget.SelectableTextView;

/** Generated code: ViewBinding for {@code R.layout.ticket_comment} */
public final class TicketCommentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed only through getRoot, which returns it
   * typed as FrameLayout rather than plain View.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final LinearLayout commentContainer;

  /**
   * Built by CommentHeaderBinding.bind from the view found under the comment_header id; its own
   * root is that view.
   */
  @NonNull public final CommentHeaderBinding commentHeader;

  @NonNull public final TicketCommentDividerBinding divider;

  @NonNull public final SelectableTextView expandedCommentBody;

  @NonNull public final LinearLayout expandedCommentContent;

  @NonNull public final AppCompatImageView moreButton;

  @NonNull public final RecipientsView recipientsView;

  /**
   * Built by AgentSignatureBinding.bind from the view found under signature_holder; use it to
   * reach the signature's inner views.
   */
  @NonNull public final AgentSignatureBinding signatureHolder;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private TicketCommentBinding(
      @NonNull FrameLayout rootView,
      @NonNull LinearLayout commentContainer,
      @NonNull CommentHeaderBinding commentHeader,
      @NonNull TicketCommentDividerBinding divider,
      @NonNull SelectableTextView expandedCommentBody,
      @NonNull LinearLayout expandedCommentContent,
      @NonNull AppCompatImageView moreButton,
      @NonNull RecipientsView recipientsView,
      @NonNull AgentSignatureBinding signatureHolder) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentHeader = commentHeader;
    this.divider = divider;
    this.expandedCommentBody = expandedCommentBody;
    this.expandedCommentContent = expandedCommentContent;
    this.moreButton = moreButton;
    this.recipientsView = recipientsView;
    this.signatureHolder = signatureHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the call returns
    // the root view itself rather than the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.ticket_comment, parent, false);
    // With attachToParent true the parent must be non-null, or addView here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCommentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return.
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
      // Nested bindings are created as soon as their root view is found, before the remaining ids
      // are checked.
      CommentHeaderBinding binding_commentHeader = CommentHeaderBinding.bind(commentHeader);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      TicketCommentDividerBinding binding_divider = TicketCommentDividerBinding.bind(divider);

      id = R.id.expanded_comment_body;
      SelectableTextView expandedCommentBody = ViewBindings.findChildViewById(rootView, id);
      if (expandedCommentBody == null) {
        break missingId;
      }

      id = R.id.expanded_comment_content;
      LinearLayout expandedCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedCommentContent == null) {
        break missingId;
      }

      id = R.id.more_button;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.recipients_view;
      RecipientsView recipientsView = ViewBindings.findChildViewById(rootView, id);
      if (recipientsView == null) {
        break missingId;
      }

      id = R.id.signature_holder;
      View signatureHolder = ViewBindings.findChildViewById(rootView, id);
      if (signatureHolder == null) {
        break missingId;
      }
      AgentSignatureBinding binding_signatureHolder = AgentSignatureBinding.bind(signatureHolder);

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new TicketCommentBinding((FrameLayout) rootView, commentContainer, binding_commentHeader,
          binding_divider, expandedCommentBody, expandedCommentContent, moreButton, recipientsView,
          binding_signatureHolder);
    }
    // getResourceName turns the numeric id back into its resource name. For example, if the
    // divider is absent, the message ends in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
