/*
 * ButterKnife binding that finds this activity's two toolbar TextViews in addition to the base
 * list bindings, and clears them on unbind.
 */
package com.zendesk.android.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketlist.BaseTicketListActivity_ViewBinding;

public class UserTicketListActivity_ViewBinding extends BaseTicketListActivity_ViewBinding {
  private UserTicketListActivity target;

  public UserTicketListActivity_ViewBinding(UserTicketListActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public UserTicketListActivity_ViewBinding(UserTicketListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTicketListTitle = Utils.findRequiredViewAsType(source, R.id.related_information_toolbar_title, "field 'toolbarTicketListTitle'", TextView.class);
    target.toolbarTicketListSubtitle = Utils.findRequiredViewAsType(source, R.id.related_information_toolbar_subtitle, "field 'toolbarTicketListSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    UserTicketListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTicketListTitle = null;
    target.toolbarTicketListSubtitle = null;

    super.unbind();
  }
}
