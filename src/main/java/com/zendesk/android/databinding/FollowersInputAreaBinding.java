/*
 * Binds a ConstraintLayout whose two required children are bound layouts of their own: a search
 * cell and a divider. bind finds each child view by id and hands it to that layout's binding
 * class, so the fields hold nested binding objects rather than raw views. A missing child stops
 * the search and is named in a NullPointerException. An exception thrown by a nested bind is not
 * caught and passes straight out of this method.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

/// FollowersInputAreaBinding is a generated view binding class that provides direct
/// access to the views defined in the followers_input_area.xml layout.
///
public final class FollowersInputAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, so the cell's own views are reached through this object, and its
   * root is reached through searchCell.getRoot().
   */
  @NonNull
  public final PropertySearchCellBinding searchCell;

  @NonNull
  public final DividerGreyBinding searchCellDivider;

  private FollowersInputAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull PropertySearchCellBinding searchCell, @NonNull DividerGreyBinding searchCellDivider) {
    this.rootView = rootView;
    this.searchCell = searchCell;
    this.searchCellDivider = searchCellDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowersInputAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent only supplying layout params. It is added through
   * addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FollowersInputAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.followers_input_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowersInputAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.search_cell;
      View searchCell = ViewBindings.findChildViewById(rootView, id);
      if (searchCell == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup and before the divider is looked up. Any
      // exception from it escapes before search_cell_divider is checked.
      PropertySearchCellBinding binding_searchCell = PropertySearchCellBinding.bind(searchCell);

      id = R.id.search_cell_divider;
      View searchCellDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchCellDivider == null) {
        break missingId;
      }
      DividerGreyBinding binding_searchCellDivider = DividerGreyBinding.bind(searchCellDivider);

      return new FollowersInputAreaBinding((ConstraintLayout) rootView, binding_searchCell,
          binding_searchCellDivider);
    }
    // Reached only by break. id is whichever lookup returned null, and search_cell is checked
    // first, so when both are absent search_cell is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
