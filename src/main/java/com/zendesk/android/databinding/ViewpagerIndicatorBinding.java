/*
 * Binds a layout that has no named children, so the binding holds only the inflated root view.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

public final class ViewpagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewpagerIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, while
    // parent still supplies layout params. Attachment happens below.
    View root = inflater.inflate(R.layout.viewpager_indicator, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerIndicatorBinding bind(@NonNull View rootView) {
    // A null root fails here with the argument name before any binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewpagerIndicatorBinding(rootView);
  }
}
