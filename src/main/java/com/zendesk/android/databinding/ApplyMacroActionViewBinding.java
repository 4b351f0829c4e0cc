/*
 * Binds the apply_macro_action_view layout, whose root is itself an ApplyMacroMenuItemView and
 * which exposes no child views. Both inflate overloads create the view and pass it to bind, which
 * only checks for null and casts.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.viewswitcher.ApplyMacroMenuItemView;

public final class ApplyMacroActionViewBinding implements ViewBinding {
  @NonNull
  private final ApplyMacroMenuItemView rootView;

  private ApplyMacroActionViewBinding(@NonNull ApplyMacroMenuItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ApplyMacroMenuItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyMacroActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyMacroActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.apply_macro_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyMacroActionViewBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so a null view and a root that is not an ApplyMacroMenuItemView
    // are the only failures. A null view is reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ApplyMacroActionViewBinding((ApplyMacroMenuItemView) rootView);
  }
}
