/*
 * Inflates or binds a row whose RelativeLayout root holds one ProgressBar. Both inflate overloads
 * funnel into bind, which finds the spinner by ID and either builds the binding or throws a
 * NullPointerException that names the missing ID.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ListLoadingMoreCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadMoreSpinner;

  private ListLoadingMoreCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadMoreSpinner) {
    this.rootView = rootView;
    this.loadMoreSpinner = loadMoreSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadingMoreCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoadingMoreCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. The view is added by the
    // explicit addView below when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_loading_more_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadingMoreCellBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.load_more_spinner;
      ProgressBar loadMoreSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSpinner == null) {
        break missingId;
      }

      // The root cast runs only after the spinner is found, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new ListLoadingMoreCellBinding((RelativeLayout) rootView, loadMoreSpinner);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
