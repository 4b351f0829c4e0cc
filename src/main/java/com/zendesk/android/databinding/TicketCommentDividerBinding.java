/*
 * Wraps the ticket_comment_divider layout, which exposes only its root view. With no child ids to
 * resolve, bind just rejects a null root and accepts any View type, since no cast is applied.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

/** Generated code: ViewBinding for {@code R.layout.ticket_comment_divider} */
public final class TicketCommentDividerBinding implements ViewBinding {
  @NonNull private final View rootView;

  private TicketCommentDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketCommentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCommentDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the call returns the inflated root rather than the
    // parent, and that root is what gets bound.
    View root = inflater.inflate(R.layout.ticket_comment_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCommentDividerBinding bind(@NonNull View rootView) {
    // Catches a null root from callers that ignore the NonNull annotation and reports it as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TicketCommentDividerBinding(rootView);
  }
}
