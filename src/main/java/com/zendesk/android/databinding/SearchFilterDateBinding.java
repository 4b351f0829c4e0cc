/*
 * Holds the views of the search_filter_date layout, under a ConstraintLayout root: a label, a
 * Spinner of date options, and a value text with its icon. An instance comes only from bind,
 * reached directly or through inflate. bind checks all four ids in order before it constructs
 * anything.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SearchFilterDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchFilterDateLabel;

  @NonNull
  public final Spinner searchFilterDateOptions;

  @NonNull
  public final TextView searchFilterDateValue;

  @NonNull
  public final AppCompatImageView searchFilterDateValueIcon;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private SearchFilterDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchFilterDateLabel, @NonNull Spinner searchFilterDateOptions,
      @NonNull TextView searchFilterDateValue,
      @NonNull AppCompatImageView searchFilterDateValueIcon) {
    this.rootView = rootView;
    this.searchFilterDateLabel = searchFilterDateLabel;
    this.searchFilterDateOptions = searchFilterDateOptions;
    this.searchFilterDateValue = searchFilterDateValue;
    this.searchFilterDateValueIcon = searchFilterDateValueIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so parent only supplies layout params; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup; e.g. if the label, spinner and value exist but
    // search_filter_date_value_icon does not, id ends at the icon's id and the message names it.
    missingId: {
      id = R.id.search_filter_date_label;
      TextView searchFilterDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterDateLabel == null) {
        break missingId;
      }

      id = R.id.search_filter_date_options;
      Spinner searchFilterDateOptions = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterDateOptions == null) {
        break missingId;
      }

      id = R.id.search_filter_date_value;
      TextView searchFilterDateValue = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterDateValue == null) {
        break missingId;
      }

      id = R.id.search_filter_date_value_icon;
      AppCompatImageView searchFilterDateValueIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterDateValueIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException.
      return new SearchFilterDateBinding((ConstraintLayout) rootView, searchFilterDateLabel,
          searchFilterDateOptions, searchFilterDateValue, searchFilterDateValueIcon);
    }
    // Only reached through a break; getResourceName gives the readable name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
