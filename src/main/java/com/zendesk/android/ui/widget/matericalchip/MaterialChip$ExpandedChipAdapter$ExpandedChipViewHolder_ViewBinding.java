/*
 * Fills the four view fields of an expanded-chip row holder from its row view, and clears them on
 * unbind. It has only the two-argument constructor because the holder is a plain object, not a
 * view, so it needs a separate source view. ExpandedChipViewHolder supplies that view through
 * ButterKnife.bind(this, view).
 */
package com.zendesk.android.ui.widget.matericalchip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class MaterialChip$ExpandedChipAdapter$ExpandedChipViewHolder_ViewBinding implements Unbinder {
  private MaterialChip.ExpandedChipAdapter.ExpandedChipViewHolder target;

  public MaterialChip$ExpandedChipAdapter$ExpandedChipViewHolder_ViewBinding(MaterialChip.ExpandedChipAdapter.ExpandedChipViewHolder target,
      View source) {
    this.target = target;

    target.expandedChipTitle = Utils.findRequiredViewAsType(source, R.id.expanded_chip_title, "field 'expandedChipTitle'", TextView.class);
    target.expandedChipSubtext = Utils.findRequiredViewAsType(source, R.id.expanded_chip_subtext, "field 'expandedChipSubtext'", TextView.class);
    target.expandedChipAvatar = Utils.findRequiredViewAsType(source, R.id.expanded_chip_avatar, "field 'expandedChipAvatar'", AvatarView.class);
    // removeChip is looked up without a type check, since the holder only needs a View for clicks
    // and visibility.
    target.removeChip = Utils.findRequiredView(source, R.id.remove_chip, "field 'removeChip'");
  }

  @Override
  public void unbind() {
    MaterialChip.ExpandedChipAdapter.ExpandedChipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw.
    this.target = null;

    target.expandedChipTitle = null;
    target.expandedChipSubtext = null;
    target.expandedChipAvatar = null;
    target.removeChip = null;
  }
}
