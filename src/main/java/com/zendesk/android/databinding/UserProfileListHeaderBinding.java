/*
 * Wraps the user_profile_list_header layout, a lone FrameLayout root that bind only null-checks
 * and casts, since there are no child views to look up.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

public final class UserProfileListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UserProfileListHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that bind gets the
    // FrameLayout itself.
    View root = inflater.inflate(R.layout.user_profile_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileListHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is where a null argument fails, with rootView as the
    // exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserProfileListHeaderBinding((FrameLayout) rootView);
  }
}
