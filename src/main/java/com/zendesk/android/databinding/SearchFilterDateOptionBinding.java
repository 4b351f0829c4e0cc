/*
 * Holds the icon and label of the search_filter_date_option layout under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which requires both ids to be present. bind
 * throws a NullPointerException naming the first view that is absent.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SearchFilterDateOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchFilterDateOptionIcon;

  @NonNull
  public final TextView searchFilterDateOptionLabel;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private SearchFilterDateOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchFilterDateOptionIcon,
      @NonNull TextView searchFilterDateOptionLabel) {
    this.rootView = rootView;
    this.searchFilterDateOptionIcon = searchFilterDateOptionIcon;
    this.searchFilterDateOptionLabel = searchFilterDateOptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterDateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterDateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the parent only supplies layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.search_filter_date_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterDateOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The icon is looked up first, so if both views are missing the message names
    // search_filter_date_option_icon.
    missingId: {
      id = R.id.search_filter_date_option_icon;
      AppCompatImageView searchFilterDateOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterDateOptionIcon == null) {
        break missingId;
      }

      id = R.id.search_filter_date_option_label;
      TextView searchFilterDateOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterDateOptionLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new SearchFilterDateOptionBinding((ConstraintLayout) rootView,
          searchFilterDateOptionIcon, searchFilterDateOptionLabel);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
