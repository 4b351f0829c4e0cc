/*
 * Binds the ticket_view layout, which is rooted in a CoordinatorLayout, and exposes its app bar,
 * overlays, recycler view, composition view and two included sub-layouts. bind finds each required
 * child by id, binds the ticket header through TicketDetailHeaderBinding and the loading
 * placeholder through TicketLoadingStateBinding, and passes everything to the private constructor.
 * inflate only builds the layout and calls bind. A missing id raises a NullPointerException naming
 * it, and a root of the wrong type raises ClassCastException, so no partial binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendesk.android.R;
import com.zendesk.android.composition.CompositionView;

public final class TicketViewBinding implements ViewBinding {
  /**
   * root and the public rootView field hold the same CoordinatorLayout object. getRoot returns
   * this one, and rootView exposes the same view under a public name.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CompositionView compositionView;

  @NonNull
  public final TextView ongoingChatTicketLabel;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout smoothAppBarLayout;

  @NonNull
  public final View ticketDarkOverlay;

  @NonNull
  public final FrameLayout ticketDetailsChatOngoingTab;

  @NonNull
  public final FrameLayout ticketDetailsOverlay;

  @NonNull
  public final TicketDetailHeaderBinding ticketHeader;

  /**
   * The loading placeholder's children are reached through this nested TicketLoadingStateBinding,
   * which is built from the included view.
   */
  @NonNull
  public final TicketLoadingStateBinding ticketLoadingState;

  @NonNull
  public final RecyclerView ticketRecyclerView;

  /**
   * root and rootView are both CoordinatorLayout parameters, and bind passes the same object for
   * both.
   */
  private TicketViewBinding(@NonNull CoordinatorLayout root,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CompositionView compositionView,
      @NonNull TextView ongoingChatTicketLabel, @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout smoothAppBarLayout, @NonNull View ticketDarkOverlay,
      @NonNull FrameLayout ticketDetailsChatOngoingTab,
      @NonNull FrameLayout ticketDetailsOverlay, @NonNull TicketDetailHeaderBinding ticketHeader,
      @NonNull TicketLoadingStateBinding ticketLoadingState,
      @NonNull RecyclerView ticketRecyclerView) {
    this.root = root;
    this.collapsingToolbar = collapsingToolbar;
    this.compositionView = compositionView;
    this.ongoingChatTicketLabel = ongoingChatTicketLabel;
    this.rootView = rootView;
    this.smoothAppBarLayout = smoothAppBarLayout;
    this.ticketDarkOverlay = ticketDarkOverlay;
    this.ticketDetailsChatOngoingTab = ticketDetailsChatOngoingTab;
    this.ticketDetailsOverlay = ticketDetailsOverlay;
    this.ticketHeader = ticketHeader;
    this.ticketLoadingState = ticketLoadingState;
    this.ticketRecyclerView = ticketRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching yields the CoordinatorLayout itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.ticket_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.composition_view;
      CompositionView compositionView = ViewBindings.findChildViewById(rootView, id);
      if (compositionView == null) {
        break missingId;
      }

      id = R.id.ongoing_chat_ticket_label;
      TextView ongoingChatTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (ongoingChatTicketLabel == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException only after the first three ids were found, and before any later
      // id is checked.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.smooth_app_bar_layout;
      AppBarLayout smoothAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (smoothAppBarLayout == null) {
        break missingId;
      }

      id = R.id.ticket_dark_overlay;
      View ticketDarkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ticketDarkOverlay == null) {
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

      id = R.id.ticket_header;
      View ticketHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketHeader == null) {
        break missingId;
      }
      // The header's included view is bound immediately, before the later ids are searched.
      TicketDetailHeaderBinding binding_ticketHeader = TicketDetailHeaderBinding.bind(ticketHeader);

      id = R.id.ticket_loading_state;
      View ticketLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (ticketLoadingState == null) {
        break missingId;
      }
      // TicketLoadingStateBinding.bind runs its own lookups on the included view and throws for
      // any missing child of it, before ticket_recycler_view is checked.
      TicketLoadingStateBinding binding_ticketLoadingState = TicketLoadingStateBinding.bind(ticketLoadingState);

      id = R.id.ticket_recycler_view;
      RecyclerView ticketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketRecyclerView == null) {
        break missingId;
      }

      // The root is cast again here for the root field. rootView2 from the earlier cast is the
      // same object, so both fields end up equal.
      return new TicketViewBinding((CoordinatorLayout) rootView, collapsingToolbar, compositionView,
          ongoingChatTicketLabel, rootView2, smoothAppBarLayout, ticketDarkOverlay,
          ticketDetailsChatOngoingTab, ticketDetailsOverlay, binding_ticketHeader,
          binding_ticketLoadingState, ticketRecyclerView);
    }
    // For example, if ticket_dark_overlay is missing, id still holds R.id.ticket_dark_overlay, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
