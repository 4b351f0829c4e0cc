/*
 * Binds a layout that exposes nothing but its LinearLayout root. inflate creates the view detached
 * and optionally adds it to the parent, while bind only checks for null and casts.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

public final class MacrosListEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MacrosListEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MacrosListEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MacrosListEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.macros_list_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MacrosListEmptyStateBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard against a null root. Casting null
    // in Java succeeds, so without the check a null would pass straight into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MacrosListEmptyStateBinding((LinearLayout) rootView);
  }
}
