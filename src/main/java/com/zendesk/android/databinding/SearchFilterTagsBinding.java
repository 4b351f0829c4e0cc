/*
 * Binds the views of the search_filter_tags layout to typed fields: a LinearLayout root holding a
 * label TextView and a value TextView. Both inflate overloads lead into bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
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

public final class SearchFilterTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchFilterTagsLabel;

  @NonNull
  public final TextView searchFilterTagsValue;

  private SearchFilterTagsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchFilterTagsLabel, @NonNull TextView searchFilterTagsValue) {
    this.rootView = rootView;
    this.searchFilterTagsLabel = searchFilterTagsLabel;
    this.searchFilterTagsValue = searchFilterTagsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // attaching is done by hand below. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.search_filter_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterTagsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that came back null. For
    // example, if the label is found but the value is missing, the message names
    // search_filter_tags_value.
    missingId: {
      id = R.id.search_filter_tags_label;
      TextView searchFilterTagsLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTagsLabel == null) {
        break missingId;
      }

      id = R.id.search_filter_tags_value;
      TextView searchFilterTagsValue = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterTagsValue == null) {
        break missingId;
      }

      return new SearchFilterTagsBinding((LinearLayout) rootView, searchFilterTagsLabel,
          searchFilterTagsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
