/*
 * Holds typed references to the activity_group_selection layout: a CoordinatorLayout root and the
 * RecyclerView that lists groups. inflate builds the tree and defers to bind. bind requires the
 * list to be present and throws naming its id otherwise.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ActivityGroupSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final RecyclerView groupSelectionGroupList;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityGroupSelectionBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull RecyclerView groupSelectionGroupList, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.groupSelectionGroupList = groupSelectionGroupList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGroupSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_group_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. If it is absent, the break skips the return and the id is
      // reported below.
      id = R.id.group_selection_group_list;
      RecyclerView groupSelectionGroupList = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectionGroupList == null) {
        break missingId;
      }

      // The cast follows the list lookup, so a missing list is reported before a wrong root type
      // could throw ClassCastException.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      return new ActivityGroupSelectionBinding((CoordinatorLayout) rootView,
          groupSelectionGroupList, rootView_);
    }
    // Resolves the list's id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
