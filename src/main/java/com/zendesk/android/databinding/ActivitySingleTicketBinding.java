/*
 * Binds the single-ticket screen layout: inflate creates R.layout.activity_single_ticket and hands
 * its root to bind, which resolves seven required children by id in a fixed order and builds the
 * binding through the private constructor. The ticket_toolbar entry is exposed as a
 * TicketToolbarBinding wrapped around the found view, not as the view. Any missing id stops bind
 * with a NullPointerException naming that resource, so a constructed instance never holds a null
 * field.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.IndeterminateProgressBar;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

public final class ActivitySingleTicketBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, so the root is reachable only through getRoot().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView ongoingChatTicketLabel;

  @NonNull
  public final SwipeRefreshLayout singleTicketSwipeRefreshLayout;

  @NonNull
  public final FrameLayout ticketDetailsChatOngoingTab;

  @NonNull
  public final FrameLayout ticketDetailsOverlay;

  @NonNull
  public final TicketToolbarBinding ticketToolbar;

  @NonNull
  public final IndeterminateProgressBar ticketToolbarProgress;

  @NonNull
  public final FrameLayout ticketToolbarProgressContainer;

  private ActivitySingleTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView ongoingChatTicketLabel,
      @NonNull SwipeRefreshLayout singleTicketSwipeRefreshLayout,
      @NonNull FrameLayout ticketDetailsChatOngoingTab,
      @NonNull FrameLayout ticketDetailsOverlay, @NonNull TicketToolbarBinding ticketToolbar,
      @NonNull IndeterminateProgressBar ticketToolbarProgress,
      @NonNull FrameLayout ticketToolbarProgressContainer) {
    this.rootView = rootView;
    this.ongoingChatTicketLabel = ongoingChatTicketLabel;
    this.singleTicketSwipeRefreshLayout = singleTicketSwipeRefreshLayout;
    this.ticketDetailsChatOngoingTab = ticketDetailsChatOngoingTab;
    this.ticketDetailsOverlay = ticketDetailsOverlay;
    this.ticketToolbar = ticketToolbar;
    this.ticketToolbarProgress = ticketToolbarProgress;
    this.ticketToolbarProgressContainer = ticketToolbarProgressContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below so that bind
    // receives the layout root. A true attachToParent with a null parent fails at that addView
    // call.
    View root = inflater.inflate(R.layout.activity_single_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is never looked up by id; it is cast to CoordinatorLayout only in the return
   * statement, after all seven lookups succeed, so a root of another type shows up as
   * ClassCastException only when no child is missing.
   */
  @NonNull
  public static ActivitySingleTicketBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ongoing_chat_ticket_label;
      TextView ongoingChatTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (ongoingChatTicketLabel == null) {
        break missingId;
      }

      id = R.id.single_ticket_swipe_refresh_layout;
      SwipeRefreshLayout singleTicketSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleTicketSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ticket_details_chat_ongoing_tab;
      FrameLayout ticketDetailsChatOngoingTab = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsChatOngoingTab == null) {
        break missingId;
      }

      id = R.id.ticket_details_overlay;
      FrameLayout ticketDetailsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailsOverlay == null) {
        break missingId;
      }

      id = R.id.ticket_toolbar;
      View ticketToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketToolbar == null) {
        break missingId;
      }
      // Only the nested binding is kept; no field stores the raw toolbar view.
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

      return new ActivitySingleTicketBinding((CoordinatorLayout) rootView, ongoingChatTicketLabel,
          singleTicketSwipeRefreshLayout, ticketDetailsChatOngoingTab, ticketDetailsOverlay,
          ticketToolbarBinding, ticketToolbarProgress, ticketToolbarProgressContainer);
    }
    // Example: a layout lacking ticket_toolbar_progress leaves the block with id equal to
    // R.id.ticket_toolbar_progress, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
