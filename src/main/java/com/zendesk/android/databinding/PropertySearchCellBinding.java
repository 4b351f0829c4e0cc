/*
 * Holds typed references to the views of a property search cell rooted in a RelativeLayout: a
 * FrameLayout container, a clear-filter image, an EditText, a ProgressSpinner, and the root again
 * as searchCell. bind finds the four children by ID, throwing with the name of the first ID
 * missing. Both inflate overloads end there.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ProgressSpinner;

public final class PropertySearchCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cancelAndProgressContainer;

  @NonNull
  public final ImageView clearFilter;

  /**
   * The same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final RelativeLayout searchCell;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ProgressSpinner searchLoading;

  private PropertySearchCellBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelAndProgressContainer, @NonNull ImageView clearFilter,
      @NonNull RelativeLayout searchCell, @NonNull EditText searchEditText,
      @NonNull ProgressSpinner searchLoading) {
    this.rootView = rootView;
    this.cancelAndProgressContainer = cancelAndProgressContainer;
    this.clearFilter = clearFilter;
    this.searchCell = searchCell;
    this.searchEditText = searchEditText;
    this.searchLoading = searchLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static PropertySearchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.property_search_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySearchCellBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error below.
    int id;
    // Checks run container, clear filter, text field, spinner, so a layout missing both the text
    // field and the spinner fails naming the text field's ID.
    missingId: {
      id = R.id.cancel_and_progress_container;
      FrameLayout cancelAndProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelAndProgressContainer == null) {
        break missingId;
      }

      id = R.id.clear_filter;
      ImageView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      // The root is the search cell, so no lookup is needed. The cast sits between lookups and
      // throws ClassCastException only after the container and clear filter were found.
      RelativeLayout searchCell = (RelativeLayout) rootView;

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_loading;
      ProgressSpinner searchLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchLoading == null) {
        break missingId;
      }

      return new PropertySearchCellBinding((RelativeLayout) rootView, cancelAndProgressContainer,
          clearFilter, searchCell, searchEditText, searchLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
