/*
 * ButterKnife binding for the "assign to group" row. It adds the assignToGroup text view on top of
 * the shared tick and avatar bindings.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zendesk.android.R;

public class GroupMembershipListAdapter$GroupViewHolder_ViewBinding extends GroupMembershipListAdapter$AssigneeViewHolder_ViewBinding {
  private GroupMembershipListAdapter.GroupViewHolder target;

  public GroupMembershipListAdapter$GroupViewHolder_ViewBinding(
      GroupMembershipListAdapter.GroupViewHolder target, View source) {
    // The base binding runs first and fills selected and assigneeAvatar.
    super(target, source);

    this.target = target;

    target.assignToGroup = Utils.findRequiredViewAsType(source, R.id.assign_to_group, "field 'assignToGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupMembershipListAdapter.GroupViewHolder target = this.target;
    // A repeated unbind fails here before the base fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assignToGroup = null;

    super.unbind();
  }
}
