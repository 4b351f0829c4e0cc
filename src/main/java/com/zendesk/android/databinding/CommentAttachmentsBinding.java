/*
 * Binds the comment_attachments layout, a LinearLayout holding a count TextView and a RecyclerView
 * list. bind requires attachments_count and then attachments_list among the root's descendants,
 * and throws naming whichever is missing first. The inflate overloads build the layout and pass
 * its root to bind.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class CommentAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentsCount;

  @NonNull
  public final RecyclerView attachmentsList;

  private CommentAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachmentsCount, @NonNull RecyclerView attachmentsList) {
    this.rootView = rootView;
    this.attachmentsCount = attachmentsCount;
    this.attachmentsList = attachmentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params against it without adding the
    // view. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.comment_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentAttachmentsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.attachments_count;
      TextView attachmentsCount = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsCount == null) {
        break missingId;
      }

      id = R.id.attachments_list;
      RecyclerView attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have passed. The
      // RecyclerView is returned as found, with no adapter or layout manager set by this code.
      return new CommentAttachmentsBinding((LinearLayout) rootView, attachmentsCount,
          attachmentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
