/*
 * ButterKnife binding shared by the group and agent rows. It attaches the selection tick and the
 * avatar view to the holder and nulls them on unbind.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class GroupMembershipListAdapter$AssigneeViewHolder_ViewBinding implements Unbinder {
  private GroupMembershipListAdapter.AssigneeViewHolder target;

  public GroupMembershipListAdapter$AssigneeViewHolder_ViewBinding(
      GroupMembershipListAdapter.AssigneeViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this ID, so both row layouts must contain
    // selected_tick and assignee_avatar.
    target.selected = Utils.findRequiredView(source, R.id.selected_tick, "field 'selected'");
    target.assigneeAvatar = Utils.findRequiredViewAsType(source, R.id.assignee_avatar, "field 'assigneeAvatar'", AvatarView.class);
  }

  @Override
  public void unbind() {
    GroupMembershipListAdapter.AssigneeViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selected = null;
    target.assigneeAvatar = null;
  }
}
