/*
 * Binds one agent row of the assignee editor. Either inflate overload turns
 * edit_assignee_agent_cell into views and hands the new root to bind. bind looks up seven child
 * views by ID and stores them, with the LinearLayout root, in final fields. bind either returns a
 * binding whose fields are all non-null or throws, so callers never see a half-filled binding.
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

public final class EditAssigneeAgentCellBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final RelativeLayout agentView;

  @NonNull
  public final AvatarView assigneeAvatar;

  @NonNull
  public final TextView emailSubtext;

  @NonNull
  public final TextView groupSubtext;

  @NonNull
  public final AppCompatImageView selectedTick;

  @NonNull
  public final LinearLayout subtextContainer;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private EditAssigneeAgentCellBinding(@NonNull LinearLayout rootView, @NonNull TextView agentName,
      @NonNull RelativeLayout agentView, @NonNull AvatarView assigneeAvatar,
      @NonNull TextView emailSubtext, @NonNull TextView groupSubtext,
      @NonNull AppCompatImageView selectedTick, @NonNull LinearLayout subtextContainer) {
    this.rootView = rootView;
    this.agentName = agentName;
    this.agentView = agentView;
    this.assigneeAvatar = assigneeAvatar;
    this.emailSubtext = emailSubtext;
    this.groupSubtext = groupSubtext;
    this.selectedTick = selectedTick;
    this.subtextContainer = subtextContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAssigneeAgentCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAssigneeAgentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params. Attaching by hand below
    // means root is still the layout's own root, which is what bind needs, rather than the parent
    // that a true flag would return.
    View root = inflater.inflate(R.layout.edit_assignee_agent_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAssigneeAgentCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup writes its ID into id before searching, so a break carries the ID of the view
    // that was not found. For example, if agent_name and agent_view exist but assignee_avatar does
    // not, the block exits with id == R.id.assignee_avatar, and the four later views are never
    // searched.
    missingId: {
      id = R.id.agent_name;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agent_view;
      RelativeLayout agentView = ViewBindings.findChildViewById(rootView, id);
      if (agentView == null) {
        break missingId;
      }

      id = R.id.assignee_avatar;
      AvatarView assigneeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (assigneeAvatar == null) {
        break missingId;
      }

      id = R.id.email_subtext;
      TextView emailSubtext = ViewBindings.findChildViewById(rootView, id);
      if (emailSubtext == null) {
        break missingId;
      }

      id = R.id.group_subtext;
      TextView groupSubtext = ViewBindings.findChildViewById(rootView, id);
      if (groupSubtext == null) {
        break missingId;
      }

      id = R.id.selected_tick;
      AppCompatImageView selectedTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      id = R.id.subtext_container;
      LinearLayout subtextContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtextContainer == null) {
        break missingId;
      }

      return new EditAssigneeAgentCellBinding((LinearLayout) rootView, agentName, agentView,
          assigneeAvatar, emailSubtext, groupSubtext, selectedTick, subtextContainer);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
