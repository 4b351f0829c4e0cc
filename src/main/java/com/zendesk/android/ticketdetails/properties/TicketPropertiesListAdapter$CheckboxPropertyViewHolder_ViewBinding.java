/*
 * Adds the checkbox row's switch to the base property binding. The base constructor binds the
 * label, value and indicator first. The switch lookup is required, so a layout without
 * checkbox_switch fails at construction.
 */
package com.zendesk.android.ticketdetails.properties;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.zendesk.android.R;

public class TicketPropertiesListAdapter$CheckboxPropertyViewHolder_ViewBinding extends
    TicketPropertiesListAdapter$PropertyViewHolder_ViewBinding {
  private TicketPropertiesListAdapter.CheckboxPropertyViewHolder target;

  public TicketPropertiesListAdapter$CheckboxPropertyViewHolder_ViewBinding(
      TicketPropertiesListAdapter.CheckboxPropertyViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.checkboxSwitch = Utils.findRequiredViewAsType(source, R.id.checkbox_switch, "field 'checkboxSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    TicketPropertiesListAdapter.CheckboxPropertyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw. The switch is cleared here and the shared
    // fields in super.unbind.
    this.target = null;

    target.checkboxSwitch = null;

    super.unbind();
  }
}
