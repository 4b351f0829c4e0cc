/*
 * Binds the views of a carousel activity layout to its fields, wires the toolbar click, and undoes
 * all of it on unbind. Each required lookup throws if its id is missing or the view has the wrong
 * type, and the error names the field involved. unbind clears the target reference first, so it
 * can only succeed once.
 */
package com.zendesk.android.ticketdetails.carouselactivity;

import android.content.Context;
import android.content.res.Resources;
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
import com.zendesk.android.ui.widget.TicketCarouselViewPager;

public class AbstractCarouselActivity_ViewBinding implements Unbinder {
  private AbstractCarouselActivity target;

  /**
   * The toolbar view is kept apart from the target so that unbind can still remove its click
   * listener after the target's fields are nulled.
   */
  private View ticketToolbarView;

  /**
   * Searches the whole window decor view, so the content view must already be set before this
   * constructor runs.
   */
  public AbstractCarouselActivity_ViewBinding(AbstractCarouselActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbstractCarouselActivity_ViewBinding(final AbstractCarouselActivity target, View source) {
    this.target = target;

    target.updatingProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.ticket_toolbar_progress_container, "field 'updatingProgressBarContainer'", FrameLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.ticket_carousel, "field 'viewPager'", TicketCarouselViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ticket_toolbar, "field 'ticketToolbar' and method 'onToolbarClick'");
    target.ticketToolbar = Utils.castView(view, R.id.ticket_toolbar, "field 'ticketToolbar'", Toolbar.class);
    ticketToolbarView = view;
    // Filters out repeated clicks in quick succession, so a double tap on the toolbar does not
    // call onToolbarClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
    target.singleTicketNumber = Utils.findRequiredViewAsType(source, R.id.ticket_carousel_toolbar_ticket1_number, "field 'singleTicketNumber'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The swipe navigation delay is taken from the slide-down animation duration integer resource,
    // read through the source view's context.
    target.pendingSwipeNavDelay = res.getInteger(R.integer.dialog_slide_down_anim_duration);
  }

  @Override
  public void unbind() {
    AbstractCarouselActivity target = this.target;
    // A second unbind lands here and throws instead of failing later on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updatingProgressBarContainer = null;
    target.rootView = null;
    target.swipeRefreshLayout = null;
    target.viewPager = null;
    target.ticketToolbar = null;
    target.singleTicketNumber = null;

    ticketToolbarView.setOnClickListener(null);
    ticketToolbarView = null;
  }
}
