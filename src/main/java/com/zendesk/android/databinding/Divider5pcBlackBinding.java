/*
 * Wraps the single-view divider layout. The root is the only view this binding keeps, and getRoot
 * exposes it.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

public final class Divider5pcBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Divider5pcBlackBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Divider5pcBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Divider5pcBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater set the divider's layout params from it even when the
    // view is not attached.
    View root = inflater.inflate(R.layout.divider_5pc_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Divider5pcBlackBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only guard. A null root therefore
    // fails with a NullPointerException whose message is rootView, not one naming a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Divider5pcBlackBinding(rootView);
  }
}
