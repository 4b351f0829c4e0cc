/*
 * Binds a layout whose views are inflated straight into a caller's container rather than under a
 * root of their own. inflate adds the layout's views to parent and then binds parent itself, so
 * getRoot returns the caller's container and the progress view is looked up beneath it.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.IndeterminateProgressBar;

public final class ListLoadingStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IndeterminateProgressBar listLoadingView;

  private ListLoadingStateBinding(@NonNull View rootView,
      @NonNull IndeterminateProgressBar listLoadingView) {
    this.rootView = rootView;
    this.listLoadingView = listLoadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
    // parent is mandatory here because it becomes the binding's root, so a null parent is rejected
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root argument this overload attaches the inflated views to parent, which is
    // why no addView follows.
    inflater.inflate(R.layout.list_loading_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ListLoadingStateBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.list_loading_view;
      IndeterminateProgressBar listLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (listLoadingView == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so no cast can fail at this step.
      return new ListLoadingStateBinding(rootView, listLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
