/*
 * Binds edit_tagger_clear_cell: one TextView found under a FrameLayout root. inflate builds the
 * layout and passes the root to bind, which either returns the binding or throws if the text view
 * is absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class EditTaggerClearCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView optionClear;

  /**
   * Private, so instances only come from bind after the text view is found.
   */
  private EditTaggerClearCellBinding(@NonNull FrameLayout rootView,
      @NonNull TextView optionClear) {
    this.rootView = rootView;
    this.optionClear = optionClear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTaggerClearCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTaggerClearCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind casts. parent only supplies layout
    // params until the manual addView.
    View root = inflater.inflate(R.layout.edit_tagger_clear_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTaggerClearCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With a single lookup, id is always R.id.option_clear when the block is left by the break.
    missingId: {
      id = R.id.option_clear;
      TextView optionClear = ViewBindings.findChildViewById(rootView, id);
      if (optionClear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another type throws
      // ClassCastException.
      return new EditTaggerClearCellBinding((FrameLayout) rootView, optionClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing ID goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
