/*
 * Binds ProblemSelectionActivity's view fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. Every lookup is
 * required, so a missing id or a wrong view class throws at bind time instead of leaving a null
 * field.
 */
package com.zendesk.android.ticketdetails.problemlinking;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.FastScroller;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

public class ProblemSelectionActivity_ViewBinding implements Unbinder {
  private ProblemSelectionActivity target;

  public ProblemSelectionActivity_ViewBinding(ProblemSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProblemSelectionActivity_ViewBinding(ProblemSelectionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.problem_selection_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ticketList = Utils.findRequiredViewAsType(source, R.id.ticket_list, "field 'ticketList'", StatefulRecyclerView.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.ticket_list_scroller, "field 'scroller'", FastScroller.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ticket_list_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyStateView = Utils.findRequiredView(source, R.id.ticket_list_empty_state, "field 'emptyStateView'");
    target.loadingView = Utils.findRequiredView(source, R.id.list_loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    ProblemSelectionActivity target = this.target;
    // unbind may run only once: the target is cleared first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.ticketList = null;
    target.scroller = null;
    target.swipeRefreshLayout = null;
    target.emptyStateView = null;
    target.loadingView = null;
  }
}
