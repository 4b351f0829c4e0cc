/*
 * Binds the two child views of an AssigneeChip and clears them again on unbind.
 * ButterKnife.bind(this) finds this class and uses the chip itself as the view root.
 */
package com.zendesk.android.ui.widget.matericalchip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class AssigneeChip_ViewBinding implements Unbinder {
  private AssigneeChip target;

  public AssigneeChip_ViewBinding(AssigneeChip target) {
    this(target, target);
  }

  public AssigneeChip_ViewBinding(AssigneeChip target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the chip's layout
    // must contain both views.
    target.assigneeAvatar = Utils.findRequiredViewAsType(source, R.id.assignee_chip_avatar, "field 'assigneeAvatar'", AvatarView.class);
    target.assigneeName = Utils.findRequiredViewAsType(source, R.id.assignee_chip_name, "field 'assigneeName'", TextView.class);
  }

  @Override
  public void unbind() {
    AssigneeChip target = this.target;
    // A second unbind fails instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assigneeAvatar = null;
    target.assigneeName = null;
  }
}
