/*
 * Binds the no_views_selected_state layout, exposing an add-views Button and an EmptyStateView as
 * typed fields. Callers inflate the layout or bind an existing tree. bind looks for the button
 * first and then the empty-state view, and throws NullPointerException naming whichever is missing
 * first.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;

public final class NoViewsSelectedStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button homeActivityAddViewsBtn;

  /**
   * A custom EmptyStateView located by the notification_feed_no_network_connection_state id; the
   * field name follows that id, whatever this layout uses the view for.
   */
  @NonNull
  public final EmptyStateView notificationFeedNoNetworkConnectionState;

  private NoViewsSelectedStateBinding(@NonNull LinearLayout rootView,
      @NonNull Button homeActivityAddViewsBtn,
      @NonNull EmptyStateView notificationFeedNoNetworkConnectionState) {
    this.rootView = rootView;
    this.homeActivityAddViewsBtn = homeActivityAddViewsBtn;
    this.notificationFeedNoNetworkConnectionState = notificationFeedNoNetworkConnectionState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoViewsSelectedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation, and the root is attached manually. A null
   * parent with attachToParent set to true fails at addView.
   */
  @NonNull
  public static NoViewsSelectedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_views_selected_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoViewsSelectedStateBinding bind(@NonNull View rootView) {
    // Set to each required id before its lookup, so after a break it names the first missing view.
    // If the button is absent, the empty-state view is never looked up and the message names
    // home_activity_add_views_btn.
    int id;
    missingId: {
      id = R.id.home_activity_add_views_btn;
      Button homeActivityAddViewsBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityAddViewsBtn == null) {
        break missingId;
      }

      id = R.id.notification_feed_no_network_connection_state;
      EmptyStateView notificationFeedNoNetworkConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedNoNetworkConnectionState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; any other root type
      // throws ClassCastException.
      return new NoViewsSelectedStateBinding((LinearLayout) rootView, homeActivityAddViewsBtn,
          notificationFeedNoNetworkConnectionState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
