/*
 * Holds typed references to the six views inside the notification feed cell layout, whose root is
 * a FrameLayout. Both inflate overloads inflate that layout and hand the root to bind. bind looks
 * up each child by ID and either builds an instance with every reference filled or throws naming
 * the first ID it could not find. The fields are final, so a binding keeps pointing at the same
 * views for its lifetime.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class NotificationFeedCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationFeedCellAction;

  @NonNull
  public final AvatarView notificationFeedCellAvatarView;

  @NonNull
  public final TextView notificationFeedCellComment;

  @NonNull
  public final LinearLayout notificationFeedCellInfo;

  @NonNull
  public final TextView notificationFeedCellTicketSubject;

  @NonNull
  public final TextView notificationFeedCellTimestamp;

  /**
   * Private, so instances come only from bind after each child has been found non-null.
   */
  private NotificationFeedCellBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationFeedCellAction, @NonNull AvatarView notificationFeedCellAvatarView,
      @NonNull TextView notificationFeedCellComment, @NonNull LinearLayout notificationFeedCellInfo,
      @NonNull TextView notificationFeedCellTicketSubject,
      @NonNull TextView notificationFeedCellTimestamp) {
    this.rootView = rootView;
    this.notificationFeedCellAction = notificationFeedCellAction;
    this.notificationFeedCellAvatarView = notificationFeedCellAvatarView;
    this.notificationFeedCellComment = notificationFeedCellComment;
    this.notificationFeedCellInfo = notificationFeedCellInfo;
    this.notificationFeedCellTicketSubject = notificationFeedCellTicketSubject;
    this.notificationFeedCellTimestamp = notificationFeedCellTimestamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root gets no layout params from any parent.
   */
  @NonNull
  public static NotificationFeedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFeedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lets it build layout params for the root. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.notification_feed_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, so the error names the first one absent. For example, if
   * both the comment and timestamp views are missing, the message carries the comment view's
   * resource name.
   */
  @NonNull
  public static NotificationFeedCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.notification_feed_cell_action;
      TextView notificationFeedCellAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedCellAction == null) {
        break missingId;
      }

      id = R.id.notification_feed_cell_avatar_view;
      AvatarView notificationFeedCellAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedCellAvatarView == null) {
        break missingId;
      }

      id = R.id.notification_feed_cell_comment;
      TextView notificationFeedCellComment = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedCellComment == null) {
        break missingId;
      }

      id = R.id.notification_feed_cell_info;
      LinearLayout notificationFeedCellInfo = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedCellInfo == null) {
        break missingId;
      }

      id = R.id.notification_feed_cell_ticket_subject;
      TextView notificationFeedCellTicketSubject = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedCellTicketSubject == null) {
        break missingId;
      }

      id = R.id.notification_feed_cell_timestamp;
      TextView notificationFeedCellTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedCellTimestamp == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even when every child was
      // found.
      return new NotificationFeedCellBinding((FrameLayout) rootView, notificationFeedCellAction,
          notificationFeedCellAvatarView, notificationFeedCellComment, notificationFeedCellInfo,
          notificationFeedCellTicketSubject, notificationFeedCellTimestamp);
    }
    // id still holds the ID of the failed lookup, since each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
