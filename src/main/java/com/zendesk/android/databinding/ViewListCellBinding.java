/*
 * Wraps the view_list_cell layout, whose root is itself a TextView, so binding needs no child
 * lookup. Both inflate overloads end in bind, which rejects null and casts the root, leaving
 * rootView and viewTitle as the same object.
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

public final class ViewListCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewTitle;

  private ViewListCellBinding(@NonNull TextView rootView, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the TextView root; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListCellBinding bind(@NonNull View rootView) {
    // No id lookup touches the view here, so null is caught explicitly and reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException; viewTitle and getRoot then return
    // the same instance.
    TextView viewTitle = (TextView) rootView;

    return new ViewListCellBinding((TextView) rootView, viewTitle);
  }
}
