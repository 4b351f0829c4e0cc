/*
 * Binds the ticket carousel screen layout, inflating R.layout.activity_ticket_carousel when asked
 * and then resolving its children in bind. Bind casts the root to CoordinatorLayout first, then
 * finds five required children by id, wrapping ticket_toolbar in a TicketToolbarBinding, and the
 * private constructor stores them all in final fields. A missing child stops bind with a
 * NullPointerException that names its resource id.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.IndeterminateProgressBar;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;
import com.zendesk.android.ui.widget.TicketCarouselViewPager;

public final class ActivityTicketCarouselBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind passes the same root object for this field and for the public rootView
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TicketCarouselViewPager ticketCarousel;

  @NonNull
  public final TicketToolbarBinding ticketToolbar;

  @NonNull
  public final IndeterminateProgressBar ticketToolbarProgress;

  @NonNull
  public final FrameLayout ticketToolbarProgressContainer;

  private ActivityTicketCarouselBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CoordinatorLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TicketCarouselViewPager ticketCarousel, @NonNull TicketToolbarBinding ticketToolbar,
      @NonNull IndeterminateProgressBar ticketToolbarProgress,
      @NonNull FrameLayout ticketToolbarProgressContainer) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ticketCarousel = ticketCarousel;
    this.ticketToolbar = ticketToolbar;
    this.ticketToolbarProgress = ticketToolbarProgress;
    this.ticketToolbarProgressContainer = ticketToolbarProgressContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTicketCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below so root
    // stays the layout's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketCarouselBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Here the cast comes before any lookup, so a root of another type fails with
      // ClassCastException before any child is checked; this local later fills the public rootView
      // field.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ticket_carousel;
      TicketCarouselViewPager ticketCarousel = ViewBindings.findChildViewById(rootView, id);
      if (ticketCarousel == null) {
        break missingId;
      }

      id = R.id.ticket_toolbar;
      View ticketToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketToolbar == null) {
        break missingId;
      }
      // Only the nested binding is stored; the raw toolbar view found above is not kept.
      TicketToolbarBinding ticketToolbarBinding = TicketToolbarBinding.bind(ticketToolbar);

      id = R.id.ticket_toolbar_progress;
      IndeterminateProgressBar ticketToolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (ticketToolbarProgress == null) {
        break missingId;
      }

      id = R.id.ticket_toolbar_progress_container;
      FrameLayout ticketToolbarProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketToolbarProgressContainer == null) {
        break missingId;
      }

      // The root goes in twice, freshly cast for rootView_ (returned by getRoot) and as the local
      // rootView_ for the public rootView field, so both refer to one object.
      return new ActivityTicketCarouselBinding((CoordinatorLayout) rootView, rootView_,
          swipeRefreshLayout, ticketCarousel, ticketToolbarBinding, ticketToolbarProgress,
          ticketToolbarProgressContainer);
    }
    // Example: if ticket_carousel is absent, id still holds R.id.ticket_carousel from the failed
    // lookup, since the swipe_refresh_layout check before it passed, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
