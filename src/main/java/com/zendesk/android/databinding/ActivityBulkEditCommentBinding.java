/*
 * Binds the activity_bulk_edit_comment layout, whose root is a FrameLayout, to four typed fields:
 * a reply type spinner, a toolbar, a text input and a TextInputLayout. The inflate overloads
 * produce the root view, and bind checks that each of the four children exists before building the
 * binding. If any is missing, bind throws a NullPointerException that names the first missing id.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ReplyTypeSpinner;

public final class ActivityBulkEditCommentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot(); the four public fields are children found inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReplyTypeSpinner bulkEditCommentReplyType;

  @NonNull
  public final Toolbar bulkEditCommentToolbar;

  @NonNull
  public final TextInputEditText bulkEditCommentValue;

  @NonNull
  public final TextInputLayout bulkEditCommentValueContainer;

  /**
   * Only bind calls this, after confirming all four views are non-null.
   */
  private ActivityBulkEditCommentBinding(@NonNull FrameLayout rootView,
      @NonNull ReplyTypeSpinner bulkEditCommentReplyType, @NonNull Toolbar bulkEditCommentToolbar,
      @NonNull TextInputEditText bulkEditCommentValue,
      @NonNull TextInputLayout bulkEditCommentValueContainer) {
    this.rootView = rootView;
    this.bulkEditCommentReplyType = bulkEditCommentReplyType;
    this.bulkEditCommentToolbar = bulkEditCommentToolbar;
    this.bulkEditCommentValue = bulkEditCommentValue;
    this.bulkEditCommentValueContainer = bulkEditCommentValueContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulkEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // adding it to parent. addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bulk_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulkEditCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before every lookup, so after a break it still holds the failing one. If
    // bulk_edit_comment_value is missing, the spinner and toolbar were already found, the
    // container lookup is skipped, and that id is reported.
    missingId: {
      id = R.id.bulk_edit_comment_reply_type;
      ReplyTypeSpinner bulkEditCommentReplyType = ViewBindings.findChildViewById(rootView, id);
      if (bulkEditCommentReplyType == null) {
        break missingId;
      }

      id = R.id.bulk_edit_comment_toolbar;
      Toolbar bulkEditCommentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bulkEditCommentToolbar == null) {
        break missingId;
      }

      id = R.id.bulk_edit_comment_value;
      TextInputEditText bulkEditCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (bulkEditCommentValue == null) {
        break missingId;
      }

      id = R.id.bulk_edit_comment_value_container;
      TextInputLayout bulkEditCommentValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulkEditCommentValueContainer == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and throws ClassCastException for any other view.
      return new ActivityBulkEditCommentBinding((FrameLayout) rootView, bulkEditCommentReplyType,
          bulkEditCommentToolbar, bulkEditCommentValue, bulkEditCommentValueContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
