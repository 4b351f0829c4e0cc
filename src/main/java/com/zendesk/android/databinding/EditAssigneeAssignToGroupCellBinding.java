/*
 * Binds the "assign to group" row of the assignee editor. inflate builds
 * edit_assignee_assign_to_group_cell, and bind finds the text, avatar and tick views under the
 * RelativeLayout root and keeps them in final fields. bind is the only way to build an instance,
 * and it either finds all three views or throws.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class EditAssigneeAssignToGroupCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assignToGroup;

  @NonNull
  public final AvatarView assigneeAvatar;

  @NonNull
  public final AppCompatImageView selectedTick;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private EditAssigneeAssignToGroupCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assignToGroup, @NonNull AvatarView assigneeAvatar,
      @NonNull AppCompatImageView selectedTick) {
    this.rootView = rootView;
    this.assignToGroup = assignToGroup;
    this.assigneeAvatar = assigneeAvatar;
    this.selectedTick = selectedTick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAssigneeAssignToGroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAssigneeAssignToGroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Adding the view by hand keeps root as the layout's
    // own root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.edit_assignee_assign_to_group_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAssigneeAssignToGroupCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so only that view's ID reaches the
    // error below.
    missingId: {
      id = R.id.assign_to_group;
      TextView assignToGroup = ViewBindings.findChildViewById(rootView, id);
      if (assignToGroup == null) {
        break missingId;
      }

      id = R.id.assignee_avatar;
      AvatarView assigneeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assigneeAvatar == null) {
        break missingId;
      }

      id = R.id.selected_tick;
      AppCompatImageView selectedTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      return new EditAssigneeAssignToGroupCellBinding((RelativeLayout) rootView, assignToGroup,
          assigneeAvatar, selectedTick);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
