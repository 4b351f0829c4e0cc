/*
 * Binds the search_filter_date_option_selected layout, whose root is itself the only view, a
 * single TextView. bind does no id lookup: it casts the root and stores it both as the root and as
 * searchFilterDateOptionLabel, so those two references are the same object.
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

public final class SearchFilterDateOptionSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchFilterDateOptionLabel;

  private SearchFilterDateOptionSelectedBinding(@NonNull TextView rootView,
      @NonNull TextView searchFilterDateOptionLabel) {
    this.rootView = rootView;
    this.searchFilterDateOptionLabel = searchFilterDateOptionLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterDateOptionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterDateOptionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so parent only supplies layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_filter_date_option_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterDateOptionSelectedBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored, since casting null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView searchFilterDateOptionLabel = (TextView) rootView;

    return new SearchFilterDateOptionSelectedBinding((TextView) rootView,
        searchFilterDateOptionLabel);
  }
}
