/*
 * Binds the assignees_group_level layout, whose root is a GroupMembershipView holding a
 * RecyclerView for the assignee list and a back image view. inflate builds the tree detached,
 * optionally adds it to a parent, and then calls bind. bind resolves assignee_list before back and
 * throws naming the first missing id. The root cast requires the layout's top element to be a
 * GroupMembershipView.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.assignee.GroupMembershipView;

public final class AssigneesGroupLevelBinding implements ViewBinding {
  @NonNull
  private final GroupMembershipView rootView;

  @NonNull
  public final RecyclerView assigneeList;

  @NonNull
  public final AppCompatImageView back;

  private AssigneesGroupLevelBinding(@NonNull GroupMembershipView rootView,
      @NonNull RecyclerView assigneeList, @NonNull AppCompatImageView back) {
    this.rootView = rootView;
    this.assigneeList = assigneeList;
    this.back = back;
  }

  @Override
  @NonNull
  public GroupMembershipView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssigneesGroupLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssigneesGroupLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.assignees_group_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssigneesGroupLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.assignee_list;
      RecyclerView assigneeList = ViewBindings.findChildViewById(rootView, id);
      if (assigneeList == null) {
        break missingId;
      }

      // This lookup is reached only when assignee_list was found, so if both children are missing
      // the error names assignee_list.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      return new AssigneesGroupLevelBinding((GroupMembershipView) rootView, assigneeList, back);
    }
    // The message uses the resource name of the id that failed, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
