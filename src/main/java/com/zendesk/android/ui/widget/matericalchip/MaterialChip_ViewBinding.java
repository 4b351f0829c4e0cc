/*
 * Binds MaterialChip's six child views and its xxlMargin dimension, and clears the views on
 * unbind. MaterialChip calls ButterKnife.bind(this) right after inflating its content, so the chip
 * is both the target and the source.
 */
package com.zendesk.android.ui.widget.matericalchip;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ListeningSpinner;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class MaterialChip_ViewBinding implements Unbinder {
  private MaterialChip target;

  public MaterialChip_ViewBinding(MaterialChip target) {
    this(target, target);
  }

  public MaterialChip_ViewBinding(MaterialChip target, View source) {
    this.target = target;

    // mainChip and mainChipTitleContainer are found without a type check, since only View methods
    // are used on them.
    target.mainChip = Utils.findRequiredView(source, R.id.main_chip, "field 'mainChip'");
    target.mainChipTitleContainer = Utils.findRequiredView(source, R.id.main_chip_title_container, "field 'mainChipTitleContainer'");
    target.mainChipTitle = Utils.findRequiredViewAsType(source, R.id.main_chip_title, "field 'mainChipTitle'", TextView.class);
    target.mainChipSubtitle = Utils.findRequiredViewAsType(source, R.id.main_chip_sub_title, "field 'mainChipSubtitle'", TextView.class);
    target.expandedChipSpinner = Utils.findRequiredViewAsType(source, R.id.expanded_chip_spinner, "field 'expandedChipSpinner'", ListeningSpinner.class);
    target.chipAvatar = Utils.findRequiredViewAsType(source, R.id.chip_avatar, "field 'chipAvatar'", AvatarView.class);
    Context context = source.getContext();
    // The dimension is resolved to whole pixels once, at bind time.
    target.xxlMargin = context.getResources().getDimensionPixelSize(R.dimen.xxlarge_margin);
  }

  @Override
  public void unbind() {
    MaterialChip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.mainChip = null;
    target.mainChipTitleContainer = null;
    target.mainChipTitle = null;
    target.mainChipSubtitle = null;
    target.expandedChipSpinner = null;
    // xxlMargin is a primitive and keeps its value after unbind.
    target.chipAvatar = null;
  }
}
