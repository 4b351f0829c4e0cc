/*
 * Binds notification_day_selector_spacer, a layout with no addressable children, so the binding
 * holds only its root View. Callers inflate it or wrap an existing view with bind.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

public final class NotificationDaySelectorSpacerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NotificationDaySelectorSpacerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDaySelectorSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and the root is added afterwards. It must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static NotificationDaySelectorSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_day_selector_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDaySelectorSpacerBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is the only failure this method checks; it fails
    // early with the parameter name, and no cast is needed since the root is kept as a plain View.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationDaySelectorSpacerBinding(rootView);
  }
}
