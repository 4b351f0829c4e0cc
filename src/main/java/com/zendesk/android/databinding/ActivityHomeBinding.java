/*
 * Wraps the home screen layout. inflate builds the view tree from R.layout.activity_home and hands
 * its root to bind. bind looks up each required child by ID, wraps three included sub-layouts in
 * their own binding classes, and stores everything in final fields. The root must be a
 * DrawerLayout, and it is exposed both through getRoot and through homeActivityDrawerLayout, which
 * hold the same object. The public rootView field is not the root but a CoordinatorLayout child
 * with ID root_view. Any absent child makes bind throw, so a returned instance has every field
 * set.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.zendesk.android.R;
import com.zendesk.android.ui.fab.HomeScreenFloatingActionButton;
import com.zendesk.android.ui.widget.EmptyStateView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final ComposeView eapBanner;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final EmptyStateView emptyStateTicketsFailedToLoad;

  @NonNull
  public final AppBarLayout homeActivityAppBar;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout homeActivityDrawerLayout;

  @NonNull
  public final HomeScreenFloatingActionButton homeActivityNewTicketFab;

  @NonNull
  public final EmptyStateView homeActivityNoConnectionState;

  /**
   * Holds a nested binding built over the included child with ID
   * home_activity_no_views_selected_state, not a plain view; homeActivityToolbar and
   * ticketListContainer work the same way.
   */
  @NonNull
  public final NoViewsSelectedStateBinding homeActivityNoViewsSelectedState;

  @NonNull
  public final HomeActivityToolbarBinding homeActivityToolbar;

  @NonNull
  public final NavigationView navView;

  /**
   * A child CoordinatorLayout found by the root_view ID, distinct from the DrawerLayout that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TicketListContainerBinding ticketListContainer;

  @NonNull
  public final EmptyStateView ticketListErrorState;

  private ActivityHomeBinding(@NonNull DrawerLayout root, @NonNull ComposeView eapBanner,
      @NonNull EmptyStateView emptyState, @NonNull EmptyStateView emptyStateTicketsFailedToLoad,
      @NonNull AppBarLayout homeActivityAppBar, @NonNull DrawerLayout homeActivityDrawerLayout,
      @NonNull HomeScreenFloatingActionButton homeActivityNewTicketFab,
      @NonNull EmptyStateView homeActivityNoConnectionState,
      @NonNull NoViewsSelectedStateBinding homeActivityNoViewsSelectedState,
      @NonNull HomeActivityToolbarBinding homeActivityToolbar, @NonNull NavigationView navView,
      @NonNull CoordinatorLayout rootView, @NonNull TicketListContainerBinding ticketListContainer,
      @NonNull EmptyStateView ticketListErrorState) {
    this.root = root;
    this.eapBanner = eapBanner;
    this.emptyState = emptyState;
    this.emptyStateTicketsFailedToLoad = emptyStateTicketsFailedToLoad;
    this.homeActivityAppBar = homeActivityAppBar;
    this.homeActivityDrawerLayout = homeActivityDrawerLayout;
    this.homeActivityNewTicketFab = homeActivityNewTicketFab;
    this.homeActivityNoConnectionState = homeActivityNoConnectionState;
    this.homeActivityNoViewsSelectedState = homeActivityNoViewsSelectedState;
    this.homeActivityToolbar = homeActivityToolbar;
    this.navView = navView;
    this.rootView = rootView;
    this.ticketListContainer = ticketListContainer;
    this.ticketListErrorState = ticketListErrorState;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root.
    // Attaching is done explicitly below and then needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first one that is missing. id always holds
   * the ID being looked up, so after a break it names that child. Example: if empty_state is
   * absent, eap_banner is found, id becomes R.id.empty_state, the lookup returns null, the block
   * is left, and the message ends with id/empty_state.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.eap_banner;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // nothing matches. A view with this ID but a different class throws ClassCastException on
      // assignment instead of being reported as missing.
      ComposeView eapBanner = ViewBindings.findChildViewById(rootView, id);
      if (eapBanner == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_tickets_failed_to_load;
      EmptyStateView emptyStateTicketsFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTicketsFailedToLoad == null) {
        break missingId;
      }

      id = R.id.home_activity_app_bar;
      AppBarLayout homeActivityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityAppBar == null) {
        break missingId;
      }

      // Cast rather than looked up because the drawer is the root itself. A root of any other type
      // throws ClassCastException here, after the first four children were already found.
      DrawerLayout homeActivityDrawerLayout = (DrawerLayout) rootView;

      id = R.id.home_activity_new_ticket_fab;
      HomeScreenFloatingActionButton homeActivityNewTicketFab = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityNewTicketFab == null) {
        break missingId;
      }

      id = R.id.home_activity_no_connection_state;
      EmptyStateView homeActivityNoConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityNoConnectionState == null) {
        break missingId;
      }

      id = R.id.home_activity_no_views_selected_state;
      View homeActivityNoViewsSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityNoViewsSelectedState == null) {
        break missingId;
      }
      NoViewsSelectedStateBinding binding_homeActivityNoViewsSelectedState = NoViewsSelectedStateBinding.bind(homeActivityNoViewsSelectedState);

      id = R.id.home_activity_toolbar;
      View homeActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityToolbar == null) {
        break missingId;
      }
      HomeActivityToolbarBinding binding_homeActivityToolbar = HomeActivityToolbarBinding.bind(homeActivityToolbar);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.root_view;
      CoordinatorLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.ticket_list_container;
      View ticketListContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketListContainer == null) {
        break missingId;
      }
      TicketListContainerBinding binding_ticketListContainer = TicketListContainerBinding.bind(ticketListContainer);

      id = R.id.ticket_list_error_state;
      EmptyStateView ticketListErrorState = ViewBindings.findChildViewById(rootView, id);
      if (ticketListErrorState == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, eapBanner, emptyState,
          emptyStateTicketsFailedToLoad, homeActivityAppBar, homeActivityDrawerLayout,
          homeActivityNewTicketFab, homeActivityNoConnectionState,
          binding_homeActivityNoViewsSelectedState, binding_homeActivityToolbar, navView, rootView_,
          binding_ticketListContainer, ticketListErrorState);
    }
    // Resolves the name of the last ID tried. The local variable can share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
