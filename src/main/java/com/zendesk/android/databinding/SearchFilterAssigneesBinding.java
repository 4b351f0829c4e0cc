/*
 * Holds the label and value TextViews of the search_filter_assignees layout under a LinearLayout
 * root. Both inflate variants end in bind, which looks up the two views by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class SearchFilterAssigneesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchFilterAssigneesLabel;

  @NonNull
  public final TextView searchFilterAssigneesValue;

  private SearchFilterAssigneesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchFilterAssigneesLabel,
      @NonNull TextView searchFilterAssigneesValue) {
    this.rootView = rootView;
    this.searchFilterAssigneesLabel = searchFilterAssigneesLabel;
    this.searchFilterAssigneesValue = searchFilterAssigneesValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterAssigneesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterAssigneesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the parent only supplies layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.search_filter_assignees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterAssigneesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // e.g. label found but value missing: id ends as search_filter_assignees_value and the message
    // names that view.
    missingId: {
      id = R.id.search_filter_assignees_label;
      TextView searchFilterAssigneesLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterAssigneesLabel == null) {
        break missingId;
      }

      id = R.id.search_filter_assignees_value;
      TextView searchFilterAssigneesValue = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterAssigneesValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new SearchFilterAssigneesBinding((LinearLayout) rootView, searchFilterAssigneesLabel,
          searchFilterAssigneesValue);
    }
    // Reached only through a break, with id still holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
