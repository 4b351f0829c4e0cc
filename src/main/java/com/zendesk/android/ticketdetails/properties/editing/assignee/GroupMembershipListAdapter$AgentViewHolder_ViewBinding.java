/*
 * ButterKnife binding for agent rows. The parent class binds the tick and the avatar, and this
 * class adds the name and email text views; unbind clears them in the reverse order.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zendesk.android.R;

public class GroupMembershipListAdapter$AgentViewHolder_ViewBinding extends GroupMembershipListAdapter$AssigneeViewHolder_ViewBinding {
  private GroupMembershipListAdapter.AgentViewHolder target;

  public GroupMembershipListAdapter$AgentViewHolder_ViewBinding(
      GroupMembershipListAdapter.AgentViewHolder target, View source) {
    // The superclass binds the shared fields first.
    super(target, source);

    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'name'", TextView.class);
    // The email field is bound to the view with ID group_subtext.
    target.email = Utils.findRequiredViewAsType(source, R.id.group_subtext, "field 'email'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupMembershipListAdapter.AgentViewHolder target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.email = null;

    // Clears the base fields after this class's own fields.
    super.unbind();
  }
}
