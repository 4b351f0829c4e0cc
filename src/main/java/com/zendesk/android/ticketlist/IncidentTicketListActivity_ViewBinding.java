/*
 * Binds the incident ticket list's toolbar title on top of the base ticket list binding, and
 * clears it on unbind before the base binding is undone.
 */
package com.zendesk.android.ticketlist;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zendesk.android.R;

public class IncidentTicketListActivity_ViewBinding extends BaseTicketListActivity_ViewBinding {
  private IncidentTicketListActivity target;

  public IncidentTicketListActivity_ViewBinding(IncidentTicketListActivity target) {
    // Binding against the window's decor view only finds the title once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public IncidentTicketListActivity_ViewBinding(IncidentTicketListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IncidentTicketListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    super.unbind();
  }
}
