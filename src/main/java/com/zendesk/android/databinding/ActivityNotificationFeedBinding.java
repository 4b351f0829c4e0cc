/*
 * Binds the notification-feed layout, whose root is a LinearLayout. The bound children are a
 * loading spinner, the feed list, two empty-state views, a swipe-refresh container and a
 * ComposeView banner. inflate produces the tree and calls bind, which looks up the six children in
 * a fixed order and constructs the holder only when all exist. Otherwise a NullPointerException
 * names the first missing ID. The root is kept both privately for getRoot and in the public
 * rootView field, and both refer to the same object.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.ProgressSpinner;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

public final class ActivityNotificationFeedBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the public rootView field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ProgressSpinner loadingView;

  @NonNull
  public final StatefulRecyclerView notificationFeed;

  /**
   * This field and notificationFeedNoNetworkConnectionState share the EmptyStateView type, so only
   * the ID tells them apart. The compiler cannot catch the two IDs being swapped in the layout.
   */
  @NonNull
  public final EmptyStateView notificationFeedEmptyState;

  @NonNull
  public final EmptyStateView notificationFeedNoNetworkConnectionState;

  @NonNull
  public final SwipeRefreshLayout notificationFeedRefresh;

  /**
   * A ComposeView is a regular View that can host Compose content; here it is found and stored
   * like any other child.
   */
  @NonNull
  public final ComposeView notificationPermissionDeniedBanner;

  /**
   * Filled from the cast of the root in bind, not from a child lookup, so it cannot be reported
   * missing.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityNotificationFeedBinding(@NonNull LinearLayout rootView_,
      @NonNull ProgressSpinner loadingView, @NonNull StatefulRecyclerView notificationFeed,
      @NonNull EmptyStateView notificationFeedEmptyState,
      @NonNull EmptyStateView notificationFeedNoNetworkConnectionState,
      @NonNull SwipeRefreshLayout notificationFeedRefresh,
      @NonNull ComposeView notificationPermissionDeniedBanner, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.loadingView = loadingView;
    this.notificationFeed = notificationFeed;
    this.notificationFeedEmptyState = notificationFeedEmptyState;
    this.notificationFeedNoNetworkConnectionState = notificationFeedNoNetworkConnectionState;
    this.notificationFeedRefresh = notificationFeedRefresh;
    this.notificationPermissionDeniedBanner = notificationPermissionDeniedBanner;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNotificationFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; attachment happens only through
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationFeedBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // On a failed lookup the break skips the return with id still naming the view just searched
    // for. For example, a missing notification_feed_refresh leaves id at that value.
    missingId: {
      id = R.id.loading_view;
      ProgressSpinner loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notification_feed;
      StatefulRecyclerView notificationFeed = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeed == null) {
        break missingId;
      }

      id = R.id.notification_feed_empty_state;
      EmptyStateView notificationFeedEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedEmptyState == null) {
        break missingId;
      }

      id = R.id.notification_feed_no_network_connection_state;
      EmptyStateView notificationFeedNoNetworkConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedNoNetworkConnectionState == null) {
        break missingId;
      }

      id = R.id.notification_feed_refresh;
      SwipeRefreshLayout notificationFeedRefresh = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedRefresh == null) {
        break missingId;
      }

      id = R.id.notification_permission_denied_banner;
      ComposeView notificationPermissionDeniedBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionDeniedBanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and again in the constructor call. A different root
      // type throws ClassCastException, but only once all six children were found.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityNotificationFeedBinding((LinearLayout) rootView, loadingView,
          notificationFeed, notificationFeedEmptyState, notificationFeedNoNetworkConnectionState,
          notificationFeedRefresh, notificationPermissionDeniedBanner, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
