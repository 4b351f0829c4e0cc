/*
 * Adds the avatar view to the base property binding for avatar rows, after the base constructor
 * fills the shared fields. The avatar lookup is required, so a layout without avatar_view fails at
 * construction. Unbind clears the avatar before the shared fields.
 */
package com.zendesk.android.ticketdetails.properties;

import android.view.View;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class TicketPropertiesListAdapter$PropertyWithAvatarViewHolder_ViewBinding extends
    TicketPropertiesListAdapter$PropertyViewHolder_ViewBinding {
  private TicketPropertiesListAdapter.PropertyWithAvatarViewHolder target;

  public TicketPropertiesListAdapter$PropertyWithAvatarViewHolder_ViewBinding(
      TicketPropertiesListAdapter.PropertyWithAvatarViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", AvatarView.class);
  }

  @Override
  public void unbind() {
    TicketPropertiesListAdapter.PropertyWithAvatarViewHolder target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;

    super.unbind();
  }
}
