/*
 * Binds the view configuration screen: a CoordinatorLayout root holding a RecyclerView of views, a
 * SwipeRefreshLayout, a ProgressSpinner and an EmptyStateView for the disconnected state. bind
 * casts the root, then requires four children in order and throws a NullPointerException naming
 * the first one it cannot find. The result exposes the root both through getRoot and through the
 * public rootView field.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EmptyStateView;
import com.zendesk.android.ui.widget.ProgressSpinner;
import com.zendesk.android.ui.widget.SwipeRefreshLayout;

public final class ActivityViewConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view as rootView.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Required like every other child; this class only stores it and never changes its visibility.
   */
  @NonNull
  public final EmptyStateView viewConfigDisconnectedStateView;

  @NonNull
  public final ProgressSpinner viewConfigListProgressSpinner;

  @NonNull
  public final SwipeRefreshLayout viewConfigListSwipeRefresh;

  @NonNull
  public final RecyclerView viewConfigViewsList;

  private ActivityViewConfigBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateView viewConfigDisconnectedStateView,
      @NonNull ProgressSpinner viewConfigListProgressSpinner,
      @NonNull SwipeRefreshLayout viewConfigListSwipeRefresh,
      @NonNull RecyclerView viewConfigViewsList) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.viewConfigDisconnectedStateView = viewConfigDisconnectedStateView;
    this.viewConfigListProgressSpinner = viewConfigListProgressSpinner;
    this.viewConfigListSwipeRefresh = viewConfigListSwipeRefresh;
    this.viewConfigViewsList = viewConfigViewsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityViewConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the view is attached through addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before every lookup, so a layout whose root is not a CoordinatorLayout
      // throws ClassCastException rather than the missing-view error.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.view_config_disconnected_state_view;
      EmptyStateView viewConfigDisconnectedStateView = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigDisconnectedStateView == null) {
        break missingId;
      }

      // The resource name is matched as written, including its capital C, so renaming it in the
      // layout alone makes this lookup fail.
      id = R.id.view_Config_list_progress_spinner;
      ProgressSpinner viewConfigListProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigListProgressSpinner == null) {
        break missingId;
      }

      id = R.id.view_config_list_swipe_refresh;
      SwipeRefreshLayout viewConfigListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigListSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_config_views_list;
      RecyclerView viewConfigViewsList = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigViewsList == null) {
        break missingId;
      }

      // Called only after all four lookups succeed, so every @NonNull field is set.
      return new ActivityViewConfigBinding((CoordinatorLayout) rootView, rootView_,
          viewConfigDisconnectedStateView, viewConfigListProgressSpinner, viewConfigListSwipeRefresh,
          viewConfigViewsList);
    }
    // With the spinner missing, for example, id still holds R.id.view_Config_list_progress_spinner
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
