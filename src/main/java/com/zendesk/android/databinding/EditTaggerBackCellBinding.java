/*
 * Wraps edit_tagger_back_cell. Its root FrameLayout is also exposed as the back field. No child
 * views are looked up, so bind cannot fail on a missing ID, only on a null or wrongly typed root.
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

public final class EditTaggerBackCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout back;

  private EditTaggerBackCellBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTaggerBackCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTaggerBackCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout root itself. parent only gives it layout params
    // until addView attaches it.
    View root = inflater.inflate(R.layout.edit_tagger_back_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTaggerBackCellBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at run time. Without this check, casting null would
    // succeed and give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // back and the stored root are the same view. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout back = (FrameLayout) rootView;

    return new EditTaggerBackCellBinding((FrameLayout) rootView, back);
  }
}
