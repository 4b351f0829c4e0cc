/*
 * Looks up the six views that BaseTicketListActivity declares with @BindView and stores them in
 * its fields. The single-argument constructor uses the window's decor view as the root to search.
 * unbind releases those references. findRequiredView and findRequiredViewAsType fail with the
 * quoted field description when an id is missing or has the wrong type.
 */
package com.zendesk.android.ticketlist;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.FastScroller;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

public class BaseTicketListActivity_ViewBinding implements Unbinder {
  private BaseTicketListActivity target;

  public BaseTicketListActivity_ViewBinding(BaseTicketListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseTicketListActivity_ViewBinding(BaseTicketListActivity target, View source) {
    this.target = target;

    // Each lookup uses the same id as the matching @BindView annotation. The swipe layout is the
    // app's own SwipeRefreshLayout widget, not the androidx one.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ticket_list_toolbar, "field 'toolbar'", Toolbar.class);
    target.ticketList = Utils.findRequiredViewAsType(source, R.id.ticket_list, "field 'ticketList'", StatefulRecyclerView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.ticket_list_scroller, "field 'scroller'", FastScroller.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ticket_list_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyStateView = Utils.findRequiredView(source, R.id.ticket_list_empty_state, "field 'emptyStateView'");
    target.loadingView = Utils.findRequiredView(source, R.id.list_loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    BaseTicketListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // nulling an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ticketList = null;
    target.scroller = null;
    target.swipeRefreshLayout = null;
    target.emptyStateView = null;
    target.loadingView = null;
  }
}
