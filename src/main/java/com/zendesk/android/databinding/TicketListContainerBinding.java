/*
 * Holds typed references to the ticket_list_container layout: the list, its swipe-to-refresh
 * wrapper and its fast scroller, all under a FrameLayout root. inflate creates the tree and hands
 * its root to bind. bind resolves the three ids in order and either returns a complete binding or
 * throws with the first missing id's name.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.FastScroller;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

/** Generated code: ViewBinding for {@code R.layout.ticket_list_container} */
public final class TicketListContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind casts the given root to this type.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * Typed as the custom StatefulRecyclerView, so callers reach its own methods without casting.
   */
  @NonNull public final StatefulRecyclerView ticketList;

  @NonNull public final SwipeRefreshLayout ticketListRefresh;

  @NonNull public final FastScroller ticketListScroller;

  private TicketListContainerBinding(
      @NonNull FrameLayout rootView,
      @NonNull StatefulRecyclerView ticketList,
      @NonNull SwipeRefreshLayout ticketListRefresh,
      @NonNull FastScroller ticketListScroller) {
    this.rootView = rootView;
    this.ticketList = ticketList;
    this.ticketListRefresh = ticketListRefresh;
    this.ticketListScroller = ticketListScroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root stays detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the container root is returned; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.ticket_list_container, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketListContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is list, refresh, scroller; if several are missing, the error names the
    // earliest in that order.
    missingId: {
      id = R.id.ticket_list;
      StatefulRecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      id = R.id.ticket_list_refresh;
      SwipeRefreshLayout ticketListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ticketListRefresh == null) {
        break missingId;
      }

      id = R.id.ticket_list_scroller;
      FastScroller ticketListScroller = ViewBindings.findChildViewById(rootView, id);
      if (ticketListScroller == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a FrameLayout.
      return new TicketListContainerBinding((FrameLayout) rootView, ticketList, ticketListRefresh,
          ticketListScroller);
    }
    // Reached only after a break; id still holds the failing lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
