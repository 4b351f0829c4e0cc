/*
 * Looks up the home screen's views under one root view and stores them in HomeActivity's fields.
 * It also wires five clickable views to HomeActivity methods through debounced listeners, and
 * unbind undoes all of it. Each required lookup fails at once if the id is missing from the
 * hierarchy or the view has the wrong type. That way a layout mismatch surfaces when the screen is
 * bound, not on a later use. The five clicked views are kept in fields only so that unbind can
 * remove their listeners. unbind must run at most once, because a second call throws.
 */
package com.zendesk.android.ticketlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.fab.HomeScreenFloatingActionButton;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.FastScroller;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind; a null value is how unbind detects that the bindings
   * were already cleared.
   */
  private HomeActivity target;

  /**
   * This field and the four like it below hold the views that received click listeners, because
   * unbind has no other way to reach them.
   */
  private View view7f0905bc;

  private View view7f0901f9;

  private View view7f0902c6;

  private View view7f0905c3;

  private View view7f0901f5;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must be set
    // before this constructor runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    target.currentUserEmail = Utils.findRequiredViewAsType(source, R.id.current_user_profile_email_textview, "field 'currentUserEmail'", TextView.class);
    target.currentUserName = Utils.findRequiredViewAsType(source, R.id.current_user_profile_name_textview, "field 'currentUserName'", TextView.class);
    target.currentUserAvatar = Utils.findRequiredViewAsType(source, R.id.current_user_avatar, "field 'currentUserAvatar'", AvatarView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.home_activity_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_activity_toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the method, so the failure message says which
    // binding the missing id broke.
    view = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle' and method 'showViewSelectorWhenTitleClicked'");
    target.viewTitle = Utils.castView(view, R.id.view_title, "field 'viewTitle'", TextView.class);
    view7f0905bc = view;
    // The debouncing listener collapses a quick double tap into one handler call, so the view
    // selector is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showViewSelectorWhenTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_activity_new_ticket_fab, "field 'homeScreenFab' and method 'openNewTicketActivity'");
    target.homeScreenFab = Utils.castView(view, R.id.home_activity_new_ticket_fab, "field 'homeScreenFab'", HomeScreenFloatingActionButton.class);
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNewTicketActivity();
      }
    });
    target.navDrawerNotificationsItem = Utils.findRequiredViewAsType(source, R.id.notifications_drawer_item, "field 'navDrawerNotificationsItem'", ComposeView.class);
    target.navDrawerFeedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_drawer_item, "field 'navDrawerFeedbackView'", ComposeView.class);
    target.navDrawerSettingsView = Utils.findRequiredViewAsType(source, R.id.settings_drawer_item, "field 'navDrawerSettingsView'", ComposeView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.home_activity_app_bar, "field 'appBar'", AppBarLayout.class);
    target.drawerToggleView = Utils.findRequiredViewAsType(source, R.id.home_activity_nav_drawer_toggle, "field 'drawerToggleView'", ComposeView.class);
    target.ticketList = Utils.findRequiredViewAsType(source, R.id.ticket_list, "field 'ticketList'", StatefulRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ticket_list_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ticketsEmptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'ticketsEmptyState'", ViewGroup.class);
    // The field is typed as a plain View, so this lookup only checks that the id exists and does
    // no type cast.
    target.noConnectionState = Utils.findRequiredView(source, R.id.home_activity_no_connection_state, "field 'noConnectionState'");
    target.ticketsLoadingState = Utils.findRequiredView(source, R.id.list_loading_view, "field 'ticketsLoadingState'");
    target.errorStateView = Utils.findRequiredViewAsType(source, R.id.empty_state_tickets_failed_to_load, "field 'errorStateView'", EmptyStateView.class);
    target.ticketListFastScroller = Utils.findRequiredViewAsType(source, R.id.ticket_list_scroller, "field 'ticketListFastScroller'", FastScroller.class);
    target.noViewsState = Utils.findRequiredView(source, R.id.home_activity_no_views_selected_state, "field 'noViewsState'");
    target.agentStatusAvatar = Utils.findRequiredViewAsType(source, R.id.home_toolbar_status_avatar, "field 'agentStatusAvatar'", ComposeView.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.home_toolbar_search, "field 'toolbarSearch'", ImageView.class);
    target.errorState = Utils.findRequiredView(source, R.id.ticket_list_error_state, "field 'errorState'");
    target.eapBanner = Utils.findRequiredViewAsType(source, R.id.eap_banner, "field 'eapBanner'", ComposeView.class);
    // Bound only for its click; HomeActivity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.nav_drawer_current_user, "method 'onCurrentUserAvatarClick'");
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentUserAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.views_dropdown_arrow, "method 'showViewSelectorWhenArrowClicked'");
    view7f0905c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showViewSelectorWhenArrowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_activity_add_views_btn, "method 'onEditViewsClicked'");
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditViewsClicked();
      }
    });
  }

  /**
   * Clears every field set in the constructor and detaches all five listeners.
   */
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a double unbind, where the target fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call made after this point fails the check above.
    this.target = null;

    target.currentUserEmail = null;
    target.currentUserName = null;
    target.currentUserAvatar = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.viewTitle = null;
    target.homeScreenFab = null;
    target.navDrawerNotificationsItem = null;
    target.navDrawerFeedbackView = null;
    target.navDrawerSettingsView = null;
    target.appBar = null;
    target.drawerToggleView = null;
    target.ticketList = null;
    target.swipeRefreshLayout = null;
    target.ticketsEmptyState = null;
    target.noConnectionState = null;
    target.ticketsLoadingState = null;
    target.errorStateView = null;
    target.ticketListFastScroller = null;
    target.noViewsState = null;
    target.agentStatusAvatar = null;
    target.toolbarSearch = null;
    target.errorState = null;
    target.eapBanner = null;

    // Each anonymous listener captures the final target, so removing it stops these views from
    // keeping the activity reachable.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    view7f0905c3.setOnClickListener(null);
    view7f0905c3 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
  }
}
