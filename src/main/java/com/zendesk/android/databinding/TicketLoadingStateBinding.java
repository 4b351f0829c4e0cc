/*
 * Holds typed references to the views of the ticket_loading_state layout, whose root is a
 * TicketLoadingStateView. The inflate overloads build the layout and pass its root to bind. bind
 * looks up each required child by id, wraps the two quick-property placeholders in their own
 * QuickPropertyLoadingStateBinding, and hands everything to the private constructor. bind can also
 * be called directly on a view tree that was inflated elsewhere.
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
import com.zendesk.android.ticketdetails.ticketviewholder.TicketLoadingStateView;
import com.zendesk.android.ui.widget.ProgressSpinner;

/**
 * The constructor is private, so instances come only from bind, and each field is set once to a
 * view found under the same root.
 */
public final class TicketLoadingStateBinding implements ViewBinding {
  @NonNull
  private final TicketLoadingStateView rootView;

  @NonNull
  public final LinearLayout commentTextPlaceholder;

  @NonNull
  public final View placeholderAvatarView;

  @NonNull
  public final FrameLayout placeholderTicketHeader;

  /**
   * This is a binding for an included layout rather than a raw view, so the placeholder's own
   * children are reached through its fields.
   */
  @NonNull
  public final QuickPropertyLoadingStateBinding quickPropertyOnePlaceholder;

  @NonNull
  public final QuickPropertyLoadingStateBinding quickPropertyTwoPlaceholder;

  @NonNull
  public final ProgressSpinner ticketStateProgressBar;

  private TicketLoadingStateBinding(@NonNull TicketLoadingStateView rootView,
      @NonNull LinearLayout commentTextPlaceholder, @NonNull View placeholderAvatarView,
      @NonNull FrameLayout placeholderTicketHeader,
      @NonNull QuickPropertyLoadingStateBinding quickPropertyOnePlaceholder,
      @NonNull QuickPropertyLoadingStateBinding quickPropertyTwoPlaceholder,
      @NonNull ProgressSpinner ticketStateProgressBar) {
    this.rootView = rootView;
    this.commentTextPlaceholder = commentTextPlaceholder;
    this.placeholderAvatarView = placeholderAvatarView;
    this.placeholderTicketHeader = placeholderTicketHeader;
    this.quickPropertyOnePlaceholder = quickPropertyOnePlaceholder;
    this.quickPropertyTwoPlaceholder = quickPropertyTwoPlaceholder;
    this.ticketStateProgressBar = ticketStateProgressBar;
  }

  @Override
  @NonNull
  public TicketLoadingStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // left to the next step so that bind always receives the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.ticket_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketLoadingStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order, and only the first missing id is reported. For
      // example, if the first two views exist but placeholder_ticket_header is absent, id still
      // holds R.id.placeholder_ticket_header when the block is left.
      id = R.id.comment_text_placeholder;
      LinearLayout commentTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (commentTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.placeholder_avatar_view;
      View placeholderAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAvatarView == null) {
        break missingId;
      }

      id = R.id.placeholder_ticket_header;
      FrameLayout placeholderTicketHeader = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTicketHeader == null) {
        break missingId;
      }

      id = R.id.quick_property_one_placeholder;
      View quickPropertyOnePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyOnePlaceholder == null) {
        break missingId;
      }
      // The found view goes straight to QuickPropertyLoadingStateBinding.bind, before the
      // remaining ids here are checked.
      QuickPropertyLoadingStateBinding binding_quickPropertyOnePlaceholder = QuickPropertyLoadingStateBinding.bind(quickPropertyOnePlaceholder);

      id = R.id.quick_property_two_placeholder;
      View quickPropertyTwoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (quickPropertyTwoPlaceholder == null) {
        break missingId;
      }
      QuickPropertyLoadingStateBinding binding_quickPropertyTwoPlaceholder = QuickPropertyLoadingStateBinding.bind(quickPropertyTwoPlaceholder);

      id = R.id.ticket_state_progress_bar;
      ProgressSpinner ticketStateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketStateProgressBar == null) {
        break missingId;
      }

      // This cast expects the layout's root to be a TicketLoadingStateView. Any other root type
      // throws ClassCastException, and only after every child was found.
      return new TicketLoadingStateBinding((TicketLoadingStateView) rootView, commentTextPlaceholder,
          placeholderAvatarView, placeholderTicketHeader, binding_quickPropertyOnePlaceholder,
          binding_quickPropertyTwoPlaceholder, ticketStateProgressBar);
    }
    // getResourceName gives the full package:type/entry name, so the message names the id instead
    // of showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
