/*
 * Wraps a layout whose root is itself a TextView and has no children to look up. Both inflate
 * overloads end in bind, which only null-checks and casts the root.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendesk.android.R;

/// FeedbackSpinnerItemBinding is a generated view binding class that provides direct
/// access to the views defined in the feedback_spinner_item.xml layout.
///
public final class FeedbackSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FeedbackSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSpinnerItemBinding bind(@NonNull View rootView) {
    // This gives a named NullPointerException for a null root. A root of another type fails
    // instead with ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedbackSpinnerItemBinding((TextView) rootView);
  }
}
