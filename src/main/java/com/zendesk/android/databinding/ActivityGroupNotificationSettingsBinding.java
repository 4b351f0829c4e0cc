/*
 * Holds typed references to the views of the activity_group_notification_settings layout. The tree
 * has two selectable rows, each a FrameLayout paired with an AppCompatImageView marker. inflate
 * creates the CoordinatorLayout tree and passes it to bind. bind looks up the four children in
 * order and throws naming the first one missing. rootView_ and rootView end up as the same root
 * view.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ActivityGroupNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final FrameLayout allGroupsRow;

  @NonNull
  public final AppCompatImageView allGroupsSelected;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout selectGroupsRow;

  @NonNull
  public final AppCompatImageView selectGroupsSelected;

  private ActivityGroupNotificationSettingsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull FrameLayout allGroupsRow, @NonNull AppCompatImageView allGroupsSelected,
      @NonNull CoordinatorLayout rootView, @NonNull FrameLayout selectGroupsRow,
      @NonNull AppCompatImageView selectGroupsSelected) {
    this.rootView_ = rootView_;
    this.allGroupsRow = allGroupsRow;
    this.allGroupsSelected = allGroupsSelected;
    this.rootView = rootView;
    this.selectGroupsRow = selectGroupsRow;
    this.selectGroupsSelected = selectGroupsSelected;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGroupNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching manual, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_group_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNotificationSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      // Rows are checked before their markers in this order. For example, if all_groups_row and
      // select_groups_selected were both missing, the error would name all_groups_row.
      id = R.id.all_groups_row;
      FrameLayout allGroupsRow = ViewBindings.findChildViewById(rootView, id);
      if (allGroupsRow == null) {
        break missingId;
      }

      id = R.id.all_groups_selected;
      AppCompatImageView allGroupsSelected = ViewBindings.findChildViewById(rootView, id);
      if (allGroupsSelected == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a missing row or marker above is reported
      // before a wrong root type could throw ClassCastException.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.select_groups_row;
      FrameLayout selectGroupsRow = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupsRow == null) {
        break missingId;
      }

      id = R.id.select_groups_selected;
      AppCompatImageView selectGroupsSelected = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupsSelected == null) {
        break missingId;
      }

      // The cast root and the local rootView_ are the same view, stored once as the private root
      // and once as the public field.
      return new ActivityGroupNotificationSettingsBinding((CoordinatorLayout) rootView,
          allGroupsRow, allGroupsSelected, rootView_, selectGroupsRow, selectGroupsSelected);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
