/*
 * Wraps an inflated basic_submit_action_view layout whose root is a BasicSubmitMenuItemView, and
 * exposes that root with its concrete type. Both inflate overloads lead into bind. Because this
 * binding exposes no child views, bind only rejects null and casts the root.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.viewswitcher.BasicSubmitMenuItemView;

public final class BasicSubmitActionViewBinding implements ViewBinding {
  @NonNull
  private final BasicSubmitMenuItemView rootView;

  private BasicSubmitActionViewBinding(@NonNull BasicSubmitMenuItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BasicSubmitMenuItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicSubmitActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicSubmitActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while leaving attachment
    // to the next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.basic_submit_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicSubmitActionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BasicSubmitActionViewBinding((BasicSubmitMenuItemView) rootView);
  }
}
