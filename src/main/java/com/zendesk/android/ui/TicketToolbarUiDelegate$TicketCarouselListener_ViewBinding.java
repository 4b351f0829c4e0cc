/*
 * Fills the two ticket number TextViews of a TicketCarouselListener from a source view, and clears
 * them again. The constructor looks up each view by id and type. unbind nulls both fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package com.zendesk.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class TicketToolbarUiDelegate$TicketCarouselListener_ViewBinding implements Unbinder {
  private TicketToolbarUiDelegate.TicketCarouselListener target;

  public TicketToolbarUiDelegate$TicketCarouselListener_ViewBinding(TicketToolbarUiDelegate.TicketCarouselListener target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or of another type, and the string
    // names the field in that error.
    target.ticket1Number = Utils.findRequiredViewAsType(source, R.id.ticket_carousel_toolbar_ticket1_number, "field 'ticket1Number'", TextView.class);
    target.ticket2Number = Utils.findRequiredViewAsType(source, R.id.ticket_carousel_toolbar_ticket2_number, "field 'ticket2Number'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketToolbarUiDelegate.TicketCarouselListener target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticket1Number = null;
    target.ticket2Number = null;
  }
}
