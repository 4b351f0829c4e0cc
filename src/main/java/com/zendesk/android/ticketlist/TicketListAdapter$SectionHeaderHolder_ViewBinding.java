/*
 * Finds the header's label TextView and sort-icon ImageView by id in the given view and stores
 * them in the fields of a SectionHeaderHolder. unbind clears both fields again.
 */
package com.zendesk.android.ticketlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class TicketListAdapter$SectionHeaderHolder_ViewBinding implements Unbinder {
  private TicketListAdapter.SectionHeaderHolder target;

  public TicketListAdapter$SectionHeaderHolder_ViewBinding(
      TicketListAdapter.SectionHeaderHolder target, View source) {
    this.target = target;

    target.sectionLabel = Utils.findRequiredViewAsType(source, R.id.section_label, "field 'sectionLabel'", TextView.class);
    target.sortIcon = Utils.findRequiredViewAsType(source, R.id.sort_icon, "field 'sortIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TicketListAdapter.SectionHeaderHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionLabel = null;
    target.sortIcon = null;
  }
}
