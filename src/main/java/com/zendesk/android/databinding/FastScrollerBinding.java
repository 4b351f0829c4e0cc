package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

/// FastScrollerBinding is a generated view binding class that provides direct
/// access to the views defined in the fast_scroller.xml layout.
///
public final class FastScrollerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View fastScrollerHandle;

  private FastScrollerBinding(@NonNull View rootView, @NonNull View fastScrollerHandle) {
    this.rootView = rootView;
    this.fastScrollerHandle = fastScrollerHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated straight into parent, so parent becomes the binding root and getRoot
   * returns it. Each call adds another copy of the layout's content to parent.
   */
  @NonNull
  public static FastScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent is both the inflation target and the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fast_scroller, parent);
    return bind(parent);
  }

  @NonNull
  public static FastScrollerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fast_scroller_handle;
      View fastScrollerHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerHandle == null) {
        break missingId;
      }

      return new FastScrollerBinding(rootView, fastScrollerHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
