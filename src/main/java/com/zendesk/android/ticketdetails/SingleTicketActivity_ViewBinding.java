/*
 * Binds SingleTicketActivity's views with Butterknife: the constructor finds five views by id,
 * stores them in the activity's fields and routes toolbar clicks to onToolbarClick. unbind clears
 * those fields and the listener, and may run only once per binding.
 */
package com.zendesk.android.ticketdetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

public final class SingleTicketActivity_ViewBinding implements Unbinder {
  private SingleTicketActivity target;

  private View view7f090553;

  public SingleTicketActivity_ViewBinding(final SingleTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingleTicketActivity_ViewBinding(final SingleTicketActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another class; the quoted
    // text names the field in that message.
    target.updatingProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.ticket_toolbar_progress_container, "field 'updatingProgressBarContainer'", FrameLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.single_ticket_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the ticketToolbar field and the click wiring; the view is kept in
    // view7f090553 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ticket_toolbar, "field 'ticketToolbar' and method 'onToolbarClick'");
    target.ticketToolbar = Utils.castView(view, R.id.ticket_toolbar, "field 'ticketToolbar'", Toolbar.class);
    view7f090553 = view;
    // Debouncing keeps a quick double tap from calling onToolbarClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
    target.ticketIdTv = Utils.findRequiredViewAsType(source, R.id.ticket_carousel_toolbar_ticket1_number, "field 'ticketIdTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleTicketActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updatingProgressBarContainer = null;
    target.rootView = null;
    target.swipeRefreshLayout = null;
    target.ticketToolbar = null;
    target.ticketIdTv = null;

    view7f090553.setOnClickListener(null);
    view7f090553 = null;
  }
}
