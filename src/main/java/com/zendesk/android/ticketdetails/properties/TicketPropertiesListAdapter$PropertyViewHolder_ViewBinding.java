/*
 * Binds a property holder's label, value and error indicator by id and clears them on unbind. The
 * checkbox and avatar bindings extend this class and chain to it in both steps. Every lookup here
 * is optional, so a view lacking one of these ids leaves that field null.
 */
package com.zendesk.android.ticketdetails.properties;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.ErrorableTextView;

public class TicketPropertiesListAdapter$PropertyViewHolder_ViewBinding implements Unbinder {
  private TicketPropertiesListAdapter.PropertyViewHolder target;

  public TicketPropertiesListAdapter$PropertyViewHolder_ViewBinding(
      TicketPropertiesListAdapter.PropertyViewHolder target, View source) {
    this.target = target;

    target.propertyLabel = Utils.findOptionalViewAsType(source, R.id.property_label, "field 'propertyLabel'", ErrorableTextView.class);
    target.propertyValue = Utils.findOptionalViewAsType(source, R.id.property_value, "field 'propertyValue'", ErrorableTextView.class);
    target.propertyErrorIndicator = Utils.findOptionalViewAsType(source, R.id.property_error_indicator, "field 'propertyErrorIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    TicketPropertiesListAdapter.PropertyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind on the same instance throws instead
    // of silently succeeding.
    this.target = null;

    target.propertyLabel = null;
    target.propertyValue = null;
    target.propertyErrorIndicator = null;
  }
}
