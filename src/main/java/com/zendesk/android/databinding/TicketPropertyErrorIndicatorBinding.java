/*
 * Wraps the ticket_property_error_indicator layout, whose entire content is one AppCompatImageView
 * root with no children to look up, so bind only checks the root and casts it.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

public final class TicketPropertyErrorIndicatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private TicketPropertyErrorIndicatorBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketPropertyErrorIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketPropertyErrorIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that bind gets the image view itself, not the parent.
    View root = inflater.inflate(R.layout.ticket_property_error_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketPropertyErrorIndicatorBinding bind(@NonNull View rootView) {
    // With no children to search, this check is what turns a null argument into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new TicketPropertyErrorIndicatorBinding((AppCompatImageView) rootView);
  }
}
