/*
 * Binds one group row of the assignee editor. inflate builds edit_assignee_group_cell, and bind
 * looks up the avatar, name text, inner RelativeLayout, member-count text and tick under the
 * LinearLayout root. Every field is final and non-null once bind returns. A missing view stops
 * binding with an exception instead of leaving a gap.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class EditAssigneeGroupCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView assigneeAvatar;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RelativeLayout groupView;

  @NonNull
  public final TextView numOfMembers;

  @NonNull
  public final AppCompatImageView selectedTick;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private EditAssigneeGroupCellBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView assigneeAvatar, @NonNull TextView groupName,
      @NonNull RelativeLayout groupView, @NonNull TextView numOfMembers,
      @NonNull AppCompatImageView selectedTick) {
    this.rootView = rootView;
    this.assigneeAvatar = assigneeAvatar;
    this.groupName = groupName;
    this.groupView = groupView;
    this.numOfMembers = numOfMembers;
    this.selectedTick = selectedTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAssigneeGroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAssigneeGroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent. The manual
    // addView below covers attachment, and bind always gets the root it casts.
    View root = inflater.inflate(R.layout.edit_assignee_group_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAssigneeGroupCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The five lookups run in field order. If group_name is absent, the block exits with id ==
    // R.id.group_name, and group_view, num_of_members and selected_tick are not searched.
    missingId: {
      id = R.id.assignee_avatar;
      AvatarView assigneeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assigneeAvatar == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_view;
      RelativeLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.num_of_members;
      TextView numOfMembers = ViewBindings.findChildViewById(rootView, id);
      if (numOfMembers == null) {
        break missingId;
      }

      id = R.id.selected_tick;
      AppCompatImageView selectedTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new EditAssigneeGroupCellBinding((LinearLayout) rootView, assigneeAvatar, groupName,
          groupView, numOfMembers, selectedTick);
    }
    // The numeric ID is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
