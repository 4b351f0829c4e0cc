/*
 * A chip list adapter for string items that inflates the tag chip layout instead of the default
 * one. `hasEditPermissions` is passed through as the removable flag, so tag chips offer removal
 * only when editing is allowed.
 */
package com.zendesk.android.ticketdetails.properties.editing.chip;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.matericalchip.MaterialChip;
import com.zendesk.android.ui.widget.matericalchip.StringDataSource;

public class TagChipListAdapter extends ChipListAdapter<StringDataSource> {

  public TagChipListAdapter(boolean hasEditPermissions) {
    super(hasEditPermissions);
  }

  @Override
  protected MaterialChip getMaterialChip(ViewGroup parent) {
    return (MaterialChip) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_material_chip, parent, false);
  }
}
